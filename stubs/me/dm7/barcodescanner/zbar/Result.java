// Stand-in for barcodescanner 1.9 zbar (me.dm7.barcodescanner.zbar), whose native decoder cannot
// load here: a scanned code.
package me.dm7.barcodescanner.zbar;

public class Result {

    private String contents;

    public String getContents() {
        return contents;
    }
}

/*
 * RxJava mapping step that extracts the answer value from a raw command reply using
 * CmdValueParser; any parser exception reaches the stream as an error.
 */
package result.mapper;

import io.reactivex.functions.Function;

import app.xml.CmdValueParser;

/**
 * @desc : 命令应答值映射
 */

public class ResultValueMapper implements Function<String, String> {
    public static ResultValueMapper create() {
        return new ResultValueMapper();
    }

    @Override
    public String apply(String s) throws Exception {
        return CmdValueParser.getResult(s).getValue();
    }
}

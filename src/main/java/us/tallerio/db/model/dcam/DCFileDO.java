/*
 * Realm-persisted, Serializable record of one media file, keyed by localId, holding timing, size,
 * file paths and the owning vehicle; createAt is indexed so queries by creation time stay fast.
 */
package us.tallerio.db.model.dcam;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.Index;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class DCFileDO extends RealmObject implements Serializable {
    @Index
    public long createAt;
    public long fileSize;
    public long endAt;
    public long mediaId;
    public String attr;
    public String fileName;

    @PrimaryKey
    public String localId;

    public String filePath;
    public String filePathSmall;

    public String vehicleId;

    @Ignore
    public boolean download;
}

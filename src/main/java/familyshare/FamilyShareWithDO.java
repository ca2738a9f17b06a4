package familyshare;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import us.tallerio.db.model.upload.UploadFileDO;

/**
 * One share of a vehicle with another user, who is reached by toEmail and shown by name and
 * avatar. The server sends the share; the app stamps ownerId and ownerEmail with the sharing user
 * before storing it.
 */
public class FamilyShareWithDO extends RealmObject {
    @PrimaryKey
    public String id;
    public String vehicleId;
    public String ownerEmail;
    public String ownerId;
    public UploadFileDO avatar;
    public String firstName;
    public String lastName;
    public long createdAt;
    public long updatedAt;
    public long requestedAt;
    public int status;
    public String toEmail;
}

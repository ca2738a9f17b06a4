/*
 * Gson response model: the user under JSON key "by", the share entries under "with".
 */
package app.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import familyshare.FamilyShareWithDO;
import us.tallerio.db.model.PublicUserDO;

public class SharedUserResponse {
    @SerializedName("by")
    public PublicUserDO user;
    @SerializedName("with")
    public List<FamilyShareWithDO> sharedWith;
}

/*
 * Wraps a stored identity verification record for display, formatting gender and ID type through
 * their helpers, filling a missing nationality from the app locale, and turning missing photos
 * into empty strings.
 */
package mine.model;

import android.text.TextUtils;

import us.tallerio.db.model.mine.VerifyIDDO;
import us.tallerio.zus.mine.data.GenderType;
import us.tallerio.zus.mine.data.IDType;
import us.tallerio.zus.mine.ui.widget.verification.Verification;
import us.tallerio.zus.util.LanguageUtil;

/**
 * 认证个人信息
 */
public class PersonalInfoWrapper {
    private VerifyIDDO info;

    public PersonalInfoWrapper(VerifyIDDO info) {
        this.info = info;
    }

    /**
     * Only getVerification handles a null record, so call this before any other getter.
     */
    public boolean isNotEmpty() {
        return info != null;
    }

    public String getBirth() {
        return info.realmGet$birth();
    }

    public String getFirstName() {
        return info.realmGet$firstName();
    }

    public String getGender() {
        return GenderType.formatGender(info.realmGet$gender());
    }

    public String getIDNumber() {
        return info.realmGet$idNumber();
    }

    public String getIDType() {
        return IDType.formatIDType(info.realmGet$idType());
    }

    public String getLastName() {
        return info.realmGet$lastName();
    }

    public String getNationality() {
        // An empty or null stored nationality falls back to the country of LanguageUtil's custom
        // locale, e.g. "" under a locale for Germany yields "DE".
        return TextUtils.isEmpty(info.realmGet$nationality()) ? LanguageUtil.getCustomLocale().getCountry() : info.realmGet$nationality();
    }

    public Verification getVerification() {
        // A missing record reads as UNVERIFIED instead of failing; otherwise the stored status
        // string goes through Verification.format.
        return info == null ? Verification.UNVERIFIED : Verification.format(info.realmGet$verifyStatus());
    }

    public String getFrontPhotoName() {
        // A missing photo gives an empty string instead of null, and the other three photo getters
        // follow the same rule.
        return info.realmGet$frontPhoto() == null ? "" : info.realmGet$frontPhoto().realmGet$name();
    }

    public String getFrontPhotoUrl() {
        return info.realmGet$frontPhoto() == null ? "" : info.realmGet$frontPhoto().realmGet$url();
    }

    public String getHandheldPhotoName() {
        return info.realmGet$handheldPhoto() == null ? "" : info.realmGet$handheldPhoto().realmGet$name();
    }

    public String getHandheldPhotoUrl() {
        return info.realmGet$handheldPhoto() == null ? "" : info.realmGet$handheldPhoto().realmGet$url();
    }
}

/*
 * Gson-mapped, serializable response holding only a nullable id.
 */
package us.tallerio.db.model.premiumfamily

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PremiumFamilyResult(@SerializedName("id") var id: String?): Serializable

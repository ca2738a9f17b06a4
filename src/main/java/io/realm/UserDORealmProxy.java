/*
 * Maps the UserDO model onto a Realm table named class_UserDO with 21 expected columns: a string
 * primary key id, nullable strings, non-nullable ints, a long and a boolean, one link to
 * UserConfigDO and a link list of SubscriptionDO. Each instance is a managed proxy whose realmGet$
 * and realmSet$ accessors read and write its bound row through proxyState, using the column
 * indexes held in UserDOColumnInfo. The constructor needs that state injected first from the
 * shared object context. Static helpers check an existing table against the expected schema, build
 * rows from JSON objects or streams, copy or insert unmanaged object graphs using identity caches
 * that stop cycles, and make detached copies down to a depth limit.
 */
package io.realm;

import android.annotation.TargetApi;
import android.util.JsonReader;
import android.util.JsonToken;

import io.realm.exceptions.RealmException;
import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.LinkView;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.SharedRealm;
import io.realm.internal.Table;
import io.realm.log.RealmLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import us.tallerio.zus.account.data.model.UserDO;
import us.tallerio.zus.config.data.local.model.UserConfigDO;
import us.tallerio.zus.subscription.data.model.SubscriptionDO;

/**
 * Subclassing UserDO lets a proxy stand wherever a UserDO is expected, while the realmGet$ and
 * realmSet$ overrides route field access to the bound row; equality and hashing are redefined
 * below by row identity rather than by field values.
 */
public class UserDORealmProxy extends UserDO
  implements RealmObjectProxy, UserDORealmProxyInterface
{
  /**
   * Built once during class initialization. This initializer runs before the static block below,
   * which does no harm because createExpectedObjectSchemaInfo does not read FIELD_NAMES;
   * getExpectedObjectSchemaInfo hands out this single shared instance.
   */
  private static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();
  /**
   * Column indexes for this proxy's table, taken from the object context in
   * realm$injectObjectContext. Every accessor addresses the row with these, so they must match the
   * table checked by validateTable.
   */
  private UserDOColumnInfo columnInfo;
  /**
   * Holds the Realm, the row, the default-value flag and the excluded field names for this object.
   * It is null until realm$injectObjectContext runs, and every accessor dereferences it.
   */
  private ProxyState<UserDO> proxyState;
  /**
   * Wrapper over the row's link list, built on the first realmGet$subscriptions call and then
   * reused, so repeated calls return the same RealmList object.
   */
  private RealmList<SubscriptionDO> subscriptionsRealmList;
  /**
   * Names of the 21 persisted fields in schema order, exposed read-only through getFieldNames.
   */
  private static final List<String> FIELD_NAMES;

  /**
   * Fills FIELD_NAMES in the same order as the properties declared in
   * createExpectedObjectSchemaInfo. The list is wrapped unmodifiable so callers of getFieldNames
   * cannot alter it.
   */
  static
  {
    List<String> fieldNames = new ArrayList();
    fieldNames.add("id");
    fieldNames.add("username");
    fieldNames.add("email");
    fieldNames.add("phoneNumber");
    fieldNames.add("firstName");
    fieldNames.add("lastName");
    fieldNames.add("gender");
    fieldNames.add("age");
    fieldNames.add("birth");
    fieldNames.add("avatar");
    fieldNames.add("emailVerified");
    fieldNames.add("shopifyUserId");
    fieldNames.add("registerFrom");
    fieldNames.add("amazonName");
    fieldNames.add("country");
    fieldNames.add("countryCode");
    fieldNames.add("state");
    fieldNames.add("status");
    fieldNames.add("config");
    fieldNames.add("subscriptions");
    fieldNames.add("trackingLevel");
    FIELD_NAMES = Collections.unmodifiableList(fieldNames);
  }

  /**
   * The body dereferences proxyState, so the object context must already have been injected when
   * this line runs; the helpers here arrange that by calling objectContext.set just before new and
   * clearing it afterwards. Once construction is marked finished, the setters take their normal,
   * validity-checked path instead of the construction path.
   */
  UserDORealmProxy()
  {
    this.proxyState.setConstructionFinished();
  }

  /**
   * Binds this proxy to the row described by the shared object context. Callers fill that context
   * with objectContext.set immediately before constructing the proxy and clear it in a finally
   * block, so the values read here belong to that one construction.
   */
  public void realm$injectObjectContext()
  {
    // Makes the call idempotent: a second call keeps the first binding instead of rereading a
    // context that may since have been cleared.
    if (this.proxyState != null)
      return;
    BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
    this.columnInfo = ((UserDOColumnInfo)context.getColumnInfo());
    this.proxyState = new ProxyState(this);
    this.proxyState.setRealm$realm(context.getRealm());
    this.proxyState.setRow$realm(context.getRow());
    // When the context says not to accept default values, setters invoked during construction
    // return early, which keeps constructor defaults from overwriting columns of an existing row.
    // The excluded names let realmSet$config and realmSet$subscriptions skip fields that the
    // caller will fill itself.
    this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    this.proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  public String realmGet$id()
  {
    // Each getter first checks that the owning Realm is still usable and then reads the column
    // straight from the row, so scalar values are read fresh on every call and never held in the
    // object.
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.idIndex);
  }

  /**
   * The primary key is fixed when the row is created, so this setter tolerates calls only during
   * construction, where it silently returns. Any later call runs the validity check and then
   * throws a RealmException, whatever the value.
   */
  public void realmSet$id(String value)
  {
    if (this.proxyState.isUnderConstruction())
      return;
    this.proxyState.getRealm$realm().checkIfValid();
    throw new RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  public String realmGet$username()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.usernameIndex);
  }

  /**
   * The string setters share one two-path shape. During construction the value is written only if
   * default values are accepted; afterwards the Realm is checked for validity and the value goes
   * through the Row. A null value is stored with setNull, and validateTable ensures each of these
   * string columns is nullable, so null is accepted.
   */
  public void realmSet$username(String value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      // Returning here drops constructor-time values when the proxy wraps an existing row. This
      // happens in the update paths of copyOrUpdate and createOrUpdateUsingJsonObject, where the
      // context is set with acceptDefaultValue false.
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      // Construction-time writes address the Table by row index with a trailing true flag instead
      // of calling the Row setter, and they skip the checkIfValid call made on the normal path.
      Row row = this.proxyState.getRow$realm();
      if (value == null)
      {
        row.getTable().setNull(this.columnInfo.usernameIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(this.columnInfo.usernameIndex, row.getIndex(), value, true);
      return;
    }
    // Outside construction each write first confirms the Realm is valid. The check runs before the
    // null test, so an invalid Realm is reported even when the value is null.
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.usernameIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.usernameIndex, value);
  }

  public String realmGet$email()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.emailIndex);
  }

  public void realmSet$email(String value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row row = this.proxyState.getRow$realm();
      if (value == null)
      {
        row.getTable().setNull(this.columnInfo.emailIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(this.columnInfo.emailIndex, row.getIndex(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.emailIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.emailIndex, value);
  }

  public String realmGet$phoneNumber()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.phoneNumberIndex);
  }

  public void realmSet$phoneNumber(String value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row row = this.proxyState.getRow$realm();
      if (value == null)
      {
        row.getTable().setNull(this.columnInfo.phoneNumberIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(this.columnInfo.phoneNumberIndex, row.getIndex(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.phoneNumberIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.phoneNumberIndex, value);
  }

  public String realmGet$firstName()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.firstNameIndex);
  }

  public void realmSet$firstName(String value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row row = this.proxyState.getRow$realm();
      if (value == null)
      {
        row.getTable().setNull(this.columnInfo.firstNameIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(this.columnInfo.firstNameIndex, row.getIndex(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.firstNameIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.firstNameIndex, value);
  }

  public String realmGet$lastName()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.lastNameIndex);
  }

  public void realmSet$lastName(String value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row row = this.proxyState.getRow$realm();
      if (value == null)
      {
        row.getTable().setNull(this.columnInfo.lastNameIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(this.columnInfo.lastNameIndex, row.getIndex(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.lastNameIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.lastNameIndex, value);
  }

  public String realmGet$gender()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.genderIndex);
  }

  public void realmSet$gender(String value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row row = this.proxyState.getRow$realm();
      if (value == null)
      {
        row.getTable().setNull(this.columnInfo.genderIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(this.columnInfo.genderIndex, row.getIndex(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.genderIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.genderIndex, value);
  }

  public int realmGet$age()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    // The column holds a 64-bit integer, and the int cast keeps only its low 32 bits, so a stored
    // 4294967297 would read back as 1. Values written through realmSet$age come from an int and
    // always fit.
    return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.ageIndex);
  }

  /**
   * Numeric and boolean setters follow the string pattern without a null branch: the parameter is
   * a primitive, and validateTable requires these columns to be non-nullable.
   */
  public void realmSet$age(int value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row row = this.proxyState.getRow$realm();
      row.getTable().setLong(this.columnInfo.ageIndex, row.getIndex(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(this.columnInfo.ageIndex, value);
  }

  public long realmGet$birth()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    // birth is read as a full long with no narrowing, unlike the int-typed columns.
    return this.proxyState.getRow$realm().getLong(this.columnInfo.birthIndex);
  }

  public void realmSet$birth(long value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row row = this.proxyState.getRow$realm();
      row.getTable().setLong(this.columnInfo.birthIndex, row.getIndex(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(this.columnInfo.birthIndex, value);
  }

  public String realmGet$avatar()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.avatarIndex);
  }

  public void realmSet$avatar(String value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row row = this.proxyState.getRow$realm();
      if (value == null)
      {
        row.getTable().setNull(this.columnInfo.avatarIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(this.columnInfo.avatarIndex, row.getIndex(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.avatarIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.avatarIndex, value);
  }

  public boolean realmGet$emailVerified()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getBoolean(this.columnInfo.emailVerifiedIndex);
  }

  public void realmSet$emailVerified(boolean value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row row = this.proxyState.getRow$realm();
      row.getTable().setBoolean(this.columnInfo.emailVerifiedIndex, row.getIndex(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setBoolean(this.columnInfo.emailVerifiedIndex, value);
  }

  public String realmGet$shopifyUserId()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.shopifyUserIdIndex);
  }

  public void realmSet$shopifyUserId(String value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row row = this.proxyState.getRow$realm();
      if (value == null)
      {
        row.getTable().setNull(this.columnInfo.shopifyUserIdIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(this.columnInfo.shopifyUserIdIndex, row.getIndex(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.shopifyUserIdIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.shopifyUserIdIndex, value);
  }

  public String realmGet$registerFrom()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.registerFromIndex);
  }

  public void realmSet$registerFrom(String value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row row = this.proxyState.getRow$realm();
      if (value == null)
      {
        row.getTable().setNull(this.columnInfo.registerFromIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(this.columnInfo.registerFromIndex, row.getIndex(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.registerFromIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.registerFromIndex, value);
  }

  public String realmGet$amazonName()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.amazonNameIndex);
  }

  public void realmSet$amazonName(String value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row row = this.proxyState.getRow$realm();
      if (value == null)
      {
        row.getTable().setNull(this.columnInfo.amazonNameIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(this.columnInfo.amazonNameIndex, row.getIndex(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.amazonNameIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.amazonNameIndex, value);
  }

  public String realmGet$country()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.countryIndex);
  }

  public void realmSet$country(String value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row row = this.proxyState.getRow$realm();
      if (value == null)
      {
        row.getTable().setNull(this.columnInfo.countryIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(this.columnInfo.countryIndex, row.getIndex(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.countryIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.countryIndex, value);
  }

  public String realmGet$countryCode()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.countryCodeIndex);
  }

  public void realmSet$countryCode(String value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row row = this.proxyState.getRow$realm();
      if (value == null)
      {
        row.getTable().setNull(this.columnInfo.countryCodeIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(this.columnInfo.countryCodeIndex, row.getIndex(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.countryCodeIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.countryCodeIndex, value);
  }

  public String realmGet$state()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return this.proxyState.getRow$realm().getString(this.columnInfo.stateIndex);
  }

  public void realmSet$state(String value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row row = this.proxyState.getRow$realm();
      if (value == null)
      {
        row.getTable().setNull(this.columnInfo.stateIndex, row.getIndex(), true);
        return;
      }
      row.getTable().setString(this.columnInfo.stateIndex, row.getIndex(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      this.proxyState.getRow$realm().setNull(this.columnInfo.stateIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(this.columnInfo.stateIndex, value);
  }

  public int realmGet$status()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.statusIndex);
  }

  public void realmSet$status(int value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row row = this.proxyState.getRow$realm();
      row.getTable().setLong(this.columnInfo.statusIndex, row.getIndex(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(this.columnInfo.statusIndex, value);
  }

  public UserConfigDO realmGet$config()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    // An empty link yields null.
    if (this.proxyState.getRow$realm().isNullLink(this.columnInfo.configIndex))
      return null;
    // Otherwise the Realm materializes a UserConfigDO proxy for the linked row. A new object is
    // produced on every call; this link is not cached the way the subscriptions list is.
    return (UserConfigDO)this.proxyState.getRealm$realm().get(UserConfigDO.class, this.proxyState.getRow$realm().getLink(this.columnInfo.configIndex), false, Collections.emptyList());
  }

  /**
   * The link setter has stricter rules than the scalar ones. During construction it may copy an
   * unmanaged value into the Realm first, while outside construction it rejects unmanaged values
   * outright. In both paths the target must be valid and belong to this same Realm instance,
   * compared by reference, before its row index is stored in the link column.
   */
  public void realmSet$config(UserConfigDO value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      // The setter is skipped when the caller listed config in excludeFields, as
      // createOrUpdateUsingJsonObject does whenever its JSON carries config, so a constructor
      // value is not written before the real one arrives.
      if (this.proxyState.getExcludeFields$realm().contains("config"))
        return;
      Row row;
      // An unmanaged value seen during construction is first copied into this Realm with
      // copyToRealm, so the link can point at a real row. The cast requires this proxy's Realm to
      // be a Realm rather than another BaseRealm subtype.
      if ((value != null) && (!RealmObject.isManaged(value)))
        value = (UserConfigDO)((Realm)this.proxyState.getRealm$realm()).copyToRealm(value);
      row = this.proxyState.getRow$realm();
      if (value == null)
      {
        // A null value clears the link rather than failing.
        row.nullifyLink(this.columnInfo.configIndex);
        return;
      }
      if (!RealmObject.isValid(value))
        throw new IllegalArgumentException("'value' is not a valid managed object.");
      // Realms are compared by instance identity; a value held by any other Realm instance is
      // refused.
      if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != this.proxyState.getRealm$realm())
        throw new IllegalArgumentException("'value' belongs to a different Realm.");
      row.getTable().setLink(this.columnInfo.configIndex, row.getIndex(), ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex(), true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null)
    {
      this.proxyState.getRow$realm().nullifyLink(this.columnInfo.configIndex);
      return;
    }
    // After construction no implicit copy happens: the caller must pass a managed, still-valid
    // object, or an IllegalArgumentException is thrown.
    if ((!RealmObject.isManaged(value)) || (!RealmObject.isValid(value)))
      throw new IllegalArgumentException("'value' is not a valid managed object.");
    if (((RealmObjectProxy)value).realmGet$proxyState().getRealm$realm() != this.proxyState.getRealm$realm())
      throw new IllegalArgumentException("'value' belongs to a different Realm.");
    this.proxyState.getRow$realm().setLink(this.columnInfo.configIndex, ((RealmObjectProxy)value).realmGet$proxyState().getRow$realm().getIndex());
  }

  /**
   * Builds the RealmList over the row's LinkView once and keeps it in subscriptionsRealmList, so
   * changes made through the returned list act on the row's link list.
   */
  public RealmList<SubscriptionDO> realmGet$subscriptions()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    if (this.subscriptionsRealmList != null)
      return this.subscriptionsRealmList;
    Class<SubscriptionDO> elementClass = SubscriptionDO.class;
    LinkView linkView = this.proxyState.getRow$realm().getLinkList(this.columnInfo.subscriptionsIndex);
    this.subscriptionsRealmList = new RealmList(elementClass, linkView, this.proxyState.getRealm$realm());
    return this.subscriptionsRealmList;
  }

  /**
   * Replaces the whole link list. During construction, a call that is excluded or whose defaults
   * are not accepted returns early, and an unmanaged list is first converted to managed elements.
   * Control then falls through to the common path, which clears the row's list and appends each
   * element's row index. Elements must be managed, valid and from this Realm, or an
   * IllegalArgumentException is thrown. Because the list is cleared first, a bad element leaves
   * the list holding only the elements before it.
   */
  public void realmSet$subscriptions(RealmList<SubscriptionDO> value)
  {
    Iterator<SubscriptionDO> iterator;
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      if (this.proxyState.getExcludeFields$realm().contains("subscriptions"))
        return;
      // Unmanaged lists are copied into the Realm element by element first
      if ((value != null) && (!value.isManaged()))
      {
        Realm realm = (Realm)this.proxyState.getRealm$realm();
        RealmList<SubscriptionDO> managedList = new RealmList<SubscriptionDO>();
        iterator = value.iterator();
        while (iterator.hasNext())
        {
          SubscriptionDO item = iterator.next();
          // Null entries and already-managed entries are carried over unchanged, and only
          // unmanaged ones are copied with copyToRealm, so a list of [managed A, unmanaged B]
          // becomes [A, copy of B].
          if ((item == null) || (RealmObject.isManaged(item)))
          {
            managedList.add(item);
            continue;
          }
          managedList.add(realm.copyToRealm(item));
        }
        value = managedList;
      }
    }
    // This point is reached in both modes: a construction-time call with an accepted value does
    // not return above, so it also passes through the validity check and the rebuild below.
    this.proxyState.getRealm$realm().checkIfValid();
    LinkView linkView = this.proxyState.getRow$realm().getLinkList(this.columnInfo.subscriptionsIndex);
    // Clearing before the null test means that assigning null empties the list instead of leaving
    // the old links in place.
    linkView.clear();
    if (value == null)
      return;
    iterator = value.iterator();
    while (iterator.hasNext())
    {
      RealmModel linkedObject = iterator.next();
      if ((!RealmObject.isManaged(linkedObject)) || (!RealmObject.isValid(linkedObject)))
        throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
      if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != this.proxyState.getRealm$realm())
        throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
      // Only the target's row index is stored, so the list links rows of the SubscriptionDO table
      // in the order of value.
      linkView.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
    }
  }

  public int realmGet$trackingLevel()
  {
    this.proxyState.getRealm$realm().checkIfValid();
    return (int)this.proxyState.getRow$realm().getLong(this.columnInfo.trackingLevelIndex);
  }

  public void realmSet$trackingLevel(int value)
  {
    if (this.proxyState.isUnderConstruction())
    {
      if (!this.proxyState.getAcceptDefaultValue$realm())
        return;
      Row row = this.proxyState.getRow$realm();
      row.getTable().setLong(this.columnInfo.trackingLevelIndex, row.getIndex(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(this.columnInfo.trackingLevelIndex, value);
  }

  /**
   * Describes the shape this model expects. The Builder is given the class name without the class_
   * prefix that getTableName returns. For each property the three flags mark primary key, indexed
   * and required: id is the indexed primary key, the strings are optional and the primitives are
   * required. validateTable checks an existing file against the same rules.
   */
  private static OsObjectSchemaInfo createExpectedObjectSchemaInfo()
  {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("UserDO");
    // Each property name here must agree with FIELD_NAMES and with the names looked up in
    // UserDOColumnInfo, since all three are matched by name.
    builder.addProperty("id", RealmFieldType.STRING, true, true, false);
    builder.addProperty("username", RealmFieldType.STRING, false, false, false);
    builder.addProperty("email", RealmFieldType.STRING, false, false, false);
    builder.addProperty("phoneNumber", RealmFieldType.STRING, false, false, false);
    builder.addProperty("firstName", RealmFieldType.STRING, false, false, false);
    builder.addProperty("lastName", RealmFieldType.STRING, false, false, false);
    builder.addProperty("gender", RealmFieldType.STRING, false, false, false);
    builder.addProperty("age", RealmFieldType.INTEGER, false, false, true);
    builder.addProperty("birth", RealmFieldType.INTEGER, false, false, true);
    builder.addProperty("avatar", RealmFieldType.STRING, false, false, false);
    builder.addProperty("emailVerified", RealmFieldType.BOOLEAN, false, false, true);
    builder.addProperty("shopifyUserId", RealmFieldType.STRING, false, false, false);
    builder.addProperty("registerFrom", RealmFieldType.STRING, false, false, false);
    builder.addProperty("amazonName", RealmFieldType.STRING, false, false, false);
    builder.addProperty("country", RealmFieldType.STRING, false, false, false);
    builder.addProperty("countryCode", RealmFieldType.STRING, false, false, false);
    builder.addProperty("state", RealmFieldType.STRING, false, false, false);
    builder.addProperty("status", RealmFieldType.INTEGER, false, false, true);
    // Link properties take the target class name instead of flags: config is a single object link
    // and subscriptions is a list link.
    builder.addLinkedProperty("config", RealmFieldType.OBJECT, "UserConfigDO");
    builder.addLinkedProperty("subscriptions", RealmFieldType.LIST, "SubscriptionDO");
    builder.addProperty("trackingLevel", RealmFieldType.INTEGER, false, false, true);
    return builder.build();
  }

  /**
   * Returns the instance built once at class load, so all callers share it.
   */
  public static OsObjectSchemaInfo getExpectedObjectSchemaInfo()
  {
    return expectedObjectSchemaInfo;
  }

  /**
   * Checks that an existing class_UserDO table matches this model and returns the column indexes
   * the proxy will use. Each mismatch throws a RealmMigrationNeededException carrying the Realm
   * path. The checks stop at the first failure, in this order: table present, column count,
   * primary key, then for each field its presence, type and nullability, and for links the target
   * table.
   */
  public static UserDOColumnInfo validateTable(SharedRealm sharedRealm, boolean allowExtraColumns)
  {
    if (!sharedRealm.hasTable("class_UserDO"))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "The 'UserDO' class is missing from the schema for this Realm.");
    Table table = sharedRealm.getTable("class_UserDO");
    long columnCount = table.getColumnCount();
    // Exactly 21 columns pass straight through. Fewer always fails; more is allowed only with
    // allowExtraColumns, and then it is only logged. A file with 23 columns and allowExtraColumns
    // true therefore continues, and its two extra columns are never checked.
    if (columnCount != 21L)
    {
      if (columnCount < 21L)
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is less than expected - expected 21 but was " + columnCount);
      if (!allowExtraColumns)
        throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field count is more than expected - expected 21 but was " + columnCount);
      RealmLog.debug("Field count is more than expected - expected 21 but was %1$d", new Object[] { Long.valueOf(columnCount) });
    }
    // Maps each existing column name to its type, so fields are looked up by name below regardless
    // of their column order in the file.
    Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
    for (long i = 0L; i < columnCount; i++)
      columnTypes.put(table.getColumnName(i), table.getColumnType(i));
    // Column indexes are resolved here, before the per-field presence checks, and the primary-key
    // and nullability tests below use them.
    UserDOColumnInfo columnInfo = new UserDOColumnInfo(sharedRealm, table);
    // The table must have a primary key and it must sit on the id column; a table keyed on another
    // field is reported with that field's name.
    if (!table.hasPrimaryKey())
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary key not defined for field 'id' in existing Realm file. @PrimaryKey was added.");
    if (table.getPrimaryKey() != columnInfo.idIndex)
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Primary Key annotation definition was changed, from field " + table.getColumnName(table.getPrimaryKey()) + " to field id");
    if (!columnTypes.containsKey("id"))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    if (columnTypes.get("id") != RealmFieldType.STRING)
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'id' in existing Realm file.");
    // Unlike the primitive columns, the id column must be nullable, matching
    // createExpectedObjectSchemaInfo where id is not required; the next check insists on a search
    // index for it.
    if (!table.isColumnNullable(columnInfo.idIndex))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "@PrimaryKey field 'id' does not support null values in the existing Realm file. Migrate using RealmObjectSchema.setNullable(), or mark the field as @Required.");
    if (!table.hasSearchIndex(table.getColumnIndex("id")))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
    if (!columnTypes.containsKey("username"))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'username' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    if (columnTypes.get("username") != RealmFieldType.STRING)
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'username' in existing Realm file.");
    // String columns must be nullable, because the setters store a Java null with setNull.
    if (!table.isColumnNullable(columnInfo.usernameIndex))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'username' is required. Either set @Required to field 'username' or migrate using RealmObjectSchema.setNullable().");
    if (!columnTypes.containsKey("email"))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'email' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    if (columnTypes.get("email") != RealmFieldType.STRING)
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'email' in existing Realm file.");
    if (!table.isColumnNullable(columnInfo.emailIndex))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'email' is required. Either set @Required to field 'email' or migrate using RealmObjectSchema.setNullable().");
    if (!columnTypes.containsKey("phoneNumber"))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'phoneNumber' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    if (columnTypes.get("phoneNumber") != RealmFieldType.STRING)
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'phoneNumber' in existing Realm file.");
    if (!table.isColumnNullable(columnInfo.phoneNumberIndex))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'phoneNumber' is required. Either set @Required to field 'phoneNumber' or migrate using RealmObjectSchema.setNullable().");
    if (!columnTypes.containsKey("firstName"))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'firstName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    if (columnTypes.get("firstName") != RealmFieldType.STRING)
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'firstName' in existing Realm file.");
    if (!table.isColumnNullable(columnInfo.firstNameIndex))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'firstName' is required. Either set @Required to field 'firstName' or migrate using RealmObjectSchema.setNullable().");
    if (!columnTypes.containsKey("lastName"))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'lastName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    if (columnTypes.get("lastName") != RealmFieldType.STRING)
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'lastName' in existing Realm file.");
    if (!table.isColumnNullable(columnInfo.lastNameIndex))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'lastName' is required. Either set @Required to field 'lastName' or migrate using RealmObjectSchema.setNullable().");
    if (!columnTypes.containsKey("gender"))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'gender' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    if (columnTypes.get("gender") != RealmFieldType.STRING)
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'gender' in existing Realm file.");
    if (!table.isColumnNullable(columnInfo.genderIndex))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'gender' is required. Either set @Required to field 'gender' or migrate using RealmObjectSchema.setNullable().");
    if (!columnTypes.containsKey("age"))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'age' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    if (columnTypes.get("age") != RealmFieldType.INTEGER)
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'age' in existing Realm file.");
    // Primitive columns are the reverse: they must not be nullable, since an int field has no way
    // to represent null.
    if (table.isColumnNullable(columnInfo.ageIndex))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'age' does support null values in the existing Realm file. Use corresponding boxed type for field 'age' or migrate using RealmObjectSchema.setNullable().");
    if (!columnTypes.containsKey("birth"))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'birth' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    if (columnTypes.get("birth") != RealmFieldType.INTEGER)
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'long' for field 'birth' in existing Realm file.");
    if (table.isColumnNullable(columnInfo.birthIndex))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'birth' does support null values in the existing Realm file. Use corresponding boxed type for field 'birth' or migrate using RealmObjectSchema.setNullable().");
    if (!columnTypes.containsKey("avatar"))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'avatar' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    if (columnTypes.get("avatar") != RealmFieldType.STRING)
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'avatar' in existing Realm file.");
    if (!table.isColumnNullable(columnInfo.avatarIndex))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'avatar' is required. Either set @Required to field 'avatar' or migrate using RealmObjectSchema.setNullable().");
    if (!columnTypes.containsKey("emailVerified"))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'emailVerified' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    if (columnTypes.get("emailVerified") != RealmFieldType.BOOLEAN)
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'boolean' for field 'emailVerified' in existing Realm file.");
    if (table.isColumnNullable(columnInfo.emailVerifiedIndex))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'emailVerified' does support null values in the existing Realm file. Use corresponding boxed type for field 'emailVerified' or migrate using RealmObjectSchema.setNullable().");
    if (!columnTypes.containsKey("shopifyUserId"))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'shopifyUserId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    if (columnTypes.get("shopifyUserId") != RealmFieldType.STRING)
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'shopifyUserId' in existing Realm file.");
    if (!table.isColumnNullable(columnInfo.shopifyUserIdIndex))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'shopifyUserId' is required. Either set @Required to field 'shopifyUserId' or migrate using RealmObjectSchema.setNullable().");
    if (!columnTypes.containsKey("registerFrom"))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'registerFrom' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    if (columnTypes.get("registerFrom") != RealmFieldType.STRING)
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'registerFrom' in existing Realm file.");
    if (!table.isColumnNullable(columnInfo.registerFromIndex))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'registerFrom' is required. Either set @Required to field 'registerFrom' or migrate using RealmObjectSchema.setNullable().");
    if (!columnTypes.containsKey("amazonName"))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'amazonName' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    if (columnTypes.get("amazonName") != RealmFieldType.STRING)
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'amazonName' in existing Realm file.");
    if (!table.isColumnNullable(columnInfo.amazonNameIndex))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'amazonName' is required. Either set @Required to field 'amazonName' or migrate using RealmObjectSchema.setNullable().");
    if (!columnTypes.containsKey("country"))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'country' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    if (columnTypes.get("country") != RealmFieldType.STRING)
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'country' in existing Realm file.");
    if (!table.isColumnNullable(columnInfo.countryIndex))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'country' is required. Either set @Required to field 'country' or migrate using RealmObjectSchema.setNullable().");
    if (!columnTypes.containsKey("countryCode"))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'countryCode' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    if (columnTypes.get("countryCode") != RealmFieldType.STRING)
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'countryCode' in existing Realm file.");
    if (!table.isColumnNullable(columnInfo.countryCodeIndex))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'countryCode' is required. Either set @Required to field 'countryCode' or migrate using RealmObjectSchema.setNullable().");
    if (!columnTypes.containsKey("state"))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'state' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    if (columnTypes.get("state") != RealmFieldType.STRING)
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'String' for field 'state' in existing Realm file.");
    if (!table.isColumnNullable(columnInfo.stateIndex))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'state' is required. Either set @Required to field 'state' or migrate using RealmObjectSchema.setNullable().");
    if (!columnTypes.containsKey("status"))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'status' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    if (columnTypes.get("status") != RealmFieldType.INTEGER)
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'status' in existing Realm file.");
    if (table.isColumnNullable(columnInfo.statusIndex))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'status' does support null values in the existing Realm file. Use corresponding boxed type for field 'status' or migrate using RealmObjectSchema.setNullable().");
    if (!columnTypes.containsKey("config"))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'config' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    if (columnTypes.get("config") != RealmFieldType.OBJECT)
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'UserConfigDO' for field 'config'");
    // A link column is checked in three steps: the column must have type OBJECT, the target class
    // table must exist, and the column's link target must have the same schema as that table.
    if (!sharedRealm.hasTable("class_UserConfigDO"))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_UserConfigDO' for field 'config'");
    Table configTable = sharedRealm.getTable("class_UserConfigDO");
    if (!table.getLinkTarget(columnInfo.configIndex).hasSameSchema(configTable))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmObject for field 'config': '" + table.getLinkTarget(columnInfo.configIndex).getName() + "' expected - was '" + configTable.getName() + "'");
    // The subscriptions list goes through the same three steps, with type LIST and the
    // class_SubscriptionDO table.
    if (!columnTypes.containsKey("subscriptions"))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'subscriptions'");
    if (columnTypes.get("subscriptions") != RealmFieldType.LIST)
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'SubscriptionDO' for field 'subscriptions'");
    if (!sharedRealm.hasTable("class_SubscriptionDO"))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing class 'class_SubscriptionDO' for field 'subscriptions'");
    Table subscriptionsTable = sharedRealm.getTable("class_SubscriptionDO");
    if (!table.getLinkTarget(columnInfo.subscriptionsIndex).hasSameSchema(subscriptionsTable))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid RealmList type for field 'subscriptions': '" + table.getLinkTarget(columnInfo.subscriptionsIndex).getName() + "' expected - was '" + subscriptionsTable.getName() + "'");
    if (!columnTypes.containsKey("trackingLevel"))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Missing field 'trackingLevel' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
    if (columnTypes.get("trackingLevel") != RealmFieldType.INTEGER)
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Invalid type 'int' for field 'trackingLevel' in existing Realm file.");
    if (table.isColumnNullable(columnInfo.trackingLevelIndex))
      throw new RealmMigrationNeededException(sharedRealm.getPath(), "Field 'trackingLevel' does support null values in the existing Realm file. Use corresponding boxed type for field 'trackingLevel' or migrate using RealmObjectSchema.setNullable().");
    // The column map is returned only after every check has passed.
    return columnInfo;
  }

  public static List<String> getFieldNames()
  {
    return FIELD_NAMES;
  }

  public static String getTableName()
  {
    return "class_UserDO";
  }

  /**
   * Creates or updates a managed UserDO from a JSONObject. With update true it first looks for a
   * row whose id equals the JSON id and wraps it; otherwise, or when no such row exists, it
   * creates a row keyed by that id. Each field present in the JSON is then written through the
   * proxy setters, and nested objects are created or updated with the same update flag. Fields
   * absent from the JSON keep their current or default values.
   */
  public static UserDO createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
    throws JSONException
  {
    // Names of link fields the JSON will supply. They are passed to createObjectInternal so
    // construction-time values for them are skipped.
    List<String> excludeFields = new ArrayList<String>(2);
    UserDORealmProxy obj = null;
    if (update)
    {
      Table table = realm.getTable(UserDO.class);
      long pkColumnIndex = table.getPrimaryKey();
      long rowIndex;
      // A JSON null id, or a missing one, since isNull also answers true for an absent key, looks
      // for the row whose key is null.
      if (json.isNull("id"))
        rowIndex = table.findFirstNull(pkColumnIndex);
      else
        rowIndex = table.findFirstString(pkColumnIndex, json.getString("id"));
      // A result of -1 means no row has this key, so obj stays null and the creation branch below
      // runs.
      if (rowIndex != -1L)
      {
        BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        try
        {
          // acceptDefaultValue is false because the existing row's values must survive the UserDO
          // constructor, so setter calls made during construction are ignored.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(UserDO.class), false, Collections.emptyList());
          obj = new UserDORealmProxy();
        }
        finally
        {
          // Clearing in finally keeps a failed construction from leaving this row in the shared
          // context for the next proxy.
          objectContext.clear();
        }
      }
    }
    if (obj == null)
    {
      // Only link fields are excluded. Scalar defaults from the constructor are still written to
      // the new row and are then overwritten by any value present in the JSON.
      if (json.has("config"))
        excludeFields.add("config");
      if (json.has("subscriptions"))
        excludeFields.add("subscriptions");
      // The id is required only when a new row must be created. In the update branch a found row
      // is reused without this check.
      if (!json.has("id"))
        throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
      // A present but null id creates a row with a null primary key.
      if (json.isNull("id"))
        obj = (UserDORealmProxy)realm.createObjectInternal(UserDO.class, null, true, excludeFields);
      else
        obj = (UserDORealmProxy)realm.createObjectInternal(UserDO.class, json.getString("id"), true, excludeFields);
    }
    // Each nullable field is written only if its key is present: an explicit JSON null clears it,
    // while a missing key leaves it untouched.
    if (json.has("username"))
    {
      if (json.isNull("username"))
        obj.realmSet$username(null);
      else
        obj.realmSet$username(json.getString("username"));
    }
    if (json.has("email"))
    {
      if (json.isNull("email"))
        obj.realmSet$email(null);
      else
        obj.realmSet$email(json.getString("email"));
    }
    if (json.has("phoneNumber"))
    {
      if (json.isNull("phoneNumber"))
        obj.realmSet$phoneNumber(null);
      else
        obj.realmSet$phoneNumber(json.getString("phoneNumber"));
    }
    if (json.has("firstName"))
    {
      if (json.isNull("firstName"))
        obj.realmSet$firstName(null);
      else
        obj.realmSet$firstName(json.getString("firstName"));
    }
    if (json.has("lastName"))
    {
      if (json.isNull("lastName"))
        obj.realmSet$lastName(null);
      else
        obj.realmSet$lastName(json.getString("lastName"));
    }
    if (json.has("gender"))
    {
      if (json.isNull("gender"))
        obj.realmSet$gender(null);
      else
        obj.realmSet$gender(json.getString("gender"));
    }
    if (json.has("age"))
    {
      // Primitive fields reject an explicit null with an IllegalArgumentException; by then the
      // fields handled earlier have already been written to the row.
      if (json.isNull("age"))
        throw new IllegalArgumentException("Trying to set non-nullable field 'age' to null.");
      obj.realmSet$age(json.getInt("age"));
    }
    if (json.has("birth"))
    {
      if (json.isNull("birth"))
        throw new IllegalArgumentException("Trying to set non-nullable field 'birth' to null.");
      obj.realmSet$birth(json.getLong("birth"));
    }
    if (json.has("avatar"))
    {
      if (json.isNull("avatar"))
        obj.realmSet$avatar(null);
      else
        obj.realmSet$avatar(json.getString("avatar"));
    }
    if (json.has("emailVerified"))
    {
      if (json.isNull("emailVerified"))
        throw new IllegalArgumentException("Trying to set non-nullable field 'emailVerified' to null.");
      obj.realmSet$emailVerified(json.getBoolean("emailVerified"));
    }
    if (json.has("shopifyUserId"))
    {
      if (json.isNull("shopifyUserId"))
        obj.realmSet$shopifyUserId(null);
      else
        obj.realmSet$shopifyUserId(json.getString("shopifyUserId"));
    }
    if (json.has("registerFrom"))
    {
      if (json.isNull("registerFrom"))
        obj.realmSet$registerFrom(null);
      else
        obj.realmSet$registerFrom(json.getString("registerFrom"));
    }
    if (json.has("amazonName"))
    {
      if (json.isNull("amazonName"))
        obj.realmSet$amazonName(null);
      else
        obj.realmSet$amazonName(json.getString("amazonName"));
    }
    if (json.has("country"))
    {
      if (json.isNull("country"))
        obj.realmSet$country(null);
      else
        obj.realmSet$country(json.getString("country"));
    }
    if (json.has("countryCode"))
    {
      if (json.isNull("countryCode"))
        obj.realmSet$countryCode(null);
      else
        obj.realmSet$countryCode(json.getString("countryCode"));
    }
    if (json.has("state"))
    {
      if (json.isNull("state"))
        obj.realmSet$state(null);
      else
        obj.realmSet$state(json.getString("state"));
    }
    if (json.has("status"))
    {
      if (json.isNull("status"))
        throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
      obj.realmSet$status(json.getInt("status"));
    }
    if (json.has("config"))
    {
      if (json.isNull("config"))
        obj.realmSet$config(null);
      else
      {
        // The nested object is created or updated by UserConfigDORealmProxy with the same realm
        // and update flag, and the managed result is then linked.
        UserConfigDO configObj = UserConfigDORealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("config"), update);
        obj.realmSet$config(configObj);
      }
    }
    if (json.has("subscriptions"))
    {
      if (json.isNull("subscriptions"))
        obj.realmSet$subscriptions(null);
      else
      {
        // The list is emptied before the array is read, so a JSON array [a, b] replaces the old
        // links with exactly a then b rather than appending to them.
        obj.realmGet$subscriptions().clear();
        JSONArray array = json.getJSONArray("subscriptions");
        for (int i = 0; i < array.length(); i++)
        {
          SubscriptionDO item = SubscriptionDORealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
          obj.realmGet$subscriptions().add(item);
        }
      }
    }
    if (json.has("trackingLevel"))
    {
      if (json.isNull("trackingLevel"))
        throw new IllegalArgumentException("Trying to set non-nullable field 'trackingLevel' to null.");
      obj.realmSet$trackingLevel(json.getInt("trackingLevel"));
    }
    // The result is the managed proxy: either the wrapped existing row or the newly created one.
    return obj;
  }

  @TargetApi(11)
  public static UserDO createUsingJsonStream(Realm realm, JsonReader reader)
    throws IOException
  {
    // A plain UserDO with no row behind it, so the realmSet$ calls below fill it without touching
    // the database.
    UserDO obj = new UserDO();
    reader.beginObject();
    boolean jsonHasPrimaryKey = false;
    // Fields may arrive in any order. Names not in the model fall through to skipValue, so extra
    // JSON keys are consumed and ignored.
    while (reader.hasNext())
    {
      String name = reader.nextName();
      if (name.equals("id"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          // A null token still has to be consumed with skipValue before the reader can advance to
          // the next name.
          reader.skipValue();
          ((UserDORealmProxyInterface)obj).realmSet$id(null);
        }
        else
          ((UserDORealmProxyInterface)obj).realmSet$id(reader.nextString());
        // The flag is set even for a null id, so an id of null counts as present and passes the
        // check after the loop.
        jsonHasPrimaryKey = true;
      }
      else if (name.equals("username"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          ((UserDORealmProxyInterface)obj).realmSet$username(null);
        }
        else
          ((UserDORealmProxyInterface)obj).realmSet$username(reader.nextString());
      }
      else if (name.equals("email"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          ((UserDORealmProxyInterface)obj).realmSet$email(null);
        }
        else
          ((UserDORealmProxyInterface)obj).realmSet$email(reader.nextString());
      }
      else if (name.equals("phoneNumber"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          ((UserDORealmProxyInterface)obj).realmSet$phoneNumber(null);
        }
        else
          ((UserDORealmProxyInterface)obj).realmSet$phoneNumber(reader.nextString());
      }
      else if (name.equals("firstName"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          ((UserDORealmProxyInterface)obj).realmSet$firstName(null);
        }
        else
          ((UserDORealmProxyInterface)obj).realmSet$firstName(reader.nextString());
      }
      else if (name.equals("lastName"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          ((UserDORealmProxyInterface)obj).realmSet$lastName(null);
        }
        else
          ((UserDORealmProxyInterface)obj).realmSet$lastName(reader.nextString());
      }
      else if (name.equals("gender"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          ((UserDORealmProxyInterface)obj).realmSet$gender(null);
        }
        else
          ((UserDORealmProxyInterface)obj).realmSet$gender(reader.nextString());
      }
      else if (name.equals("age"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          // The null value is consumed before throwing, but the exception still aborts the whole
          // parse; the UserDO itself has not been copied into the Realm at that point.
          throw new IllegalArgumentException("Trying to set non-nullable field 'age' to null.");
        }
        ((UserDORealmProxyInterface)obj).realmSet$age(reader.nextInt());
      }
      else if (name.equals("birth"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'birth' to null.");
        }
        ((UserDORealmProxyInterface)obj).realmSet$birth(reader.nextLong());
      }
      else if (name.equals("avatar"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          ((UserDORealmProxyInterface)obj).realmSet$avatar(null);
        }
        else
          ((UserDORealmProxyInterface)obj).realmSet$avatar(reader.nextString());
      }
      else if (name.equals("emailVerified"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'emailVerified' to null.");
        }
        ((UserDORealmProxyInterface)obj).realmSet$emailVerified(reader.nextBoolean());
      }
      else if (name.equals("shopifyUserId"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          ((UserDORealmProxyInterface)obj).realmSet$shopifyUserId(null);
        }
        else
          ((UserDORealmProxyInterface)obj).realmSet$shopifyUserId(reader.nextString());
      }
      else if (name.equals("registerFrom"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          ((UserDORealmProxyInterface)obj).realmSet$registerFrom(null);
        }
        else
          ((UserDORealmProxyInterface)obj).realmSet$registerFrom(reader.nextString());
      }
      else if (name.equals("amazonName"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          ((UserDORealmProxyInterface)obj).realmSet$amazonName(null);
        }
        else
          ((UserDORealmProxyInterface)obj).realmSet$amazonName(reader.nextString());
      }
      else if (name.equals("country"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          ((UserDORealmProxyInterface)obj).realmSet$country(null);
        }
        else
          ((UserDORealmProxyInterface)obj).realmSet$country(reader.nextString());
      }
      else if (name.equals("countryCode"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          ((UserDORealmProxyInterface)obj).realmSet$countryCode(null);
        }
        else
          ((UserDORealmProxyInterface)obj).realmSet$countryCode(reader.nextString());
      }
      else if (name.equals("state"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          ((UserDORealmProxyInterface)obj).realmSet$state(null);
        }
        else
          ((UserDORealmProxyInterface)obj).realmSet$state(reader.nextString());
      }
      else if (name.equals("status"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
        }
        ((UserDORealmProxyInterface)obj).realmSet$status(reader.nextInt());
      }
      else if (name.equals("config"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          ((UserDORealmProxyInterface)obj).realmSet$config(null);
        }
        else
        {
          // The nested object is read from the same reader, which must consume exactly that value
          // so this loop resumes at the next name.
          UserConfigDO configObj = UserConfigDORealmProxy.createUsingJsonStream(realm, reader);
          ((UserDORealmProxyInterface)obj).realmSet$config(configObj);
        }
      }
      else if (name.equals("subscriptions"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          ((UserDORealmProxyInterface)obj).realmSet$subscriptions(null);
        }
        else
        {
          UserDORealmProxyInterface objProxy = (UserDORealmProxyInterface)obj;
          // An empty list is installed first so that each parsed element can be appended through
          // realmGet$subscriptions; the array is then read element by element until endArray.
          objProxy.realmSet$subscriptions(new RealmList<SubscriptionDO>());
          reader.beginArray();
          while (reader.hasNext())
          {
            SubscriptionDO item = SubscriptionDORealmProxy.createUsingJsonStream(realm, reader);
            objProxy.realmGet$subscriptions().add(item);
          }
          reader.endArray();
        }
      }
      else if (name.equals("trackingLevel"))
      {
        if (reader.peek() == JsonToken.NULL)
        {
          reader.skipValue();
          throw new IllegalArgumentException("Trying to set non-nullable field 'trackingLevel' to null.");
        }
        ((UserDORealmProxyInterface)obj).realmSet$trackingLevel(reader.nextInt());
      }
      else
        reader.skipValue();
    }
    reader.endObject();
    // The key is checked after the loop because the id may appear anywhere among the fields.
    if (!jsonHasPrimaryKey)
      throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
    // copyToRealm turns the unmanaged object into a managed one and returns the managed copy,
    // which is what the caller receives.
    return (UserDO)realm.copyToRealm(obj);
  }

  /**
   * Returns a managed UserDO for object. An object already managed by a Realm with the same path
   * is returned as is, while one held by a Realm on another thread is rejected. Otherwise, with
   * update true and a row whose id matches, that row is wrapped and overwritten by update; in
   * every other case copy creates a new row. The cache maps source objects to their managed
   * results, so shared or cyclic references resolve to one row.
   */
  public static UserDO copyOrUpdate(Realm realm, UserDO object, boolean update, Map<RealmModel, RealmObjectProxy> cache)
  {
    // Compares the thread ids of the two Realms: objects owned by a Realm on another thread cannot
    // be copied in.
    if ((object instanceof RealmObjectProxy) && (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) && (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId))
      throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
    // A matching file path means the object is already in this Realm, so no copy is made.
    if ((object instanceof RealmObjectProxy) && (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) && (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())))
      return object;
    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
    // A source object already handled in this operation returns its earlier result; for example,
    // the same unmanaged user reached twice yields a single managed row.
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null)
      return (UserDO)cachedRealmObject;
    UserDO realmObject = null;
    boolean canUpdate = update;
    if (canUpdate)
    {
      Table table = realm.getTable(UserDO.class);
      long pkColumnIndex = table.getPrimaryKey();
      String primaryKeyValue = ((UserDORealmProxyInterface)object).realmGet$id();
      long rowIndex;
      if (primaryKeyValue == null)
        rowIndex = table.findFirstNull(pkColumnIndex);
      else
        rowIndex = table.findFirstString(pkColumnIndex, primaryKeyValue);
      // No row has this key, so control falls back to copy, which creates one.
      if (rowIndex == -1L)
        canUpdate = false;
      else
      {
        try
        {
          objectContext.set(realm, table.getUncheckedRow(rowIndex), realm.schema.getColumnInfo(UserDO.class), false, Collections.emptyList());
          realmObject = new UserDORealmProxy();
          // The proxy is cached before update runs, so if the graph leads back to this object
          // while its links are being copied, the recursion reuses this proxy instead of searching
          // for the row again.
          cache.put(object, (RealmObjectProxy)realmObject);
        }
        finally
        {
          objectContext.clear();
        }
      }
    }
    if (canUpdate)
      return update(realm, realmObject, object, cache);
    return copy(realm, object, update, cache);
  }

  /**
   * Creates a new row keyed by newObject's id and fills every field from it. The result is cached
   * before links are followed, so a cycle back to newObject resolves to this new object instead of
   * recursing forever. The update flag is only passed on to the nested copyOrUpdate calls.
   */
  public static UserDO copy(Realm realm, UserDO newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache)
  {
    RealmObjectProxy cachedRealmObject = cache.get(newObject);
    if (cachedRealmObject != null)
      return (UserDO)cachedRealmObject;
    UserDORealmProxyInterface newObjectProxy = (UserDORealmProxyInterface)newObject;
    // With acceptDefaultValue false the UserDO constructor's defaults are not written; every field
    // is set explicitly below anyway.
    UserDO realmObject = (UserDO)realm.createObjectInternal(UserDO.class, newObjectProxy.realmGet$id(), false, Collections.emptyList());
    cache.put(newObject, (RealmObjectProxy)realmObject);
    UserDORealmProxyInterface realmObjectProxy = (UserDORealmProxyInterface)realmObject;
    realmObjectProxy.realmSet$username(newObjectProxy.realmGet$username());
    realmObjectProxy.realmSet$email(newObjectProxy.realmGet$email());
    realmObjectProxy.realmSet$phoneNumber(newObjectProxy.realmGet$phoneNumber());
    realmObjectProxy.realmSet$firstName(newObjectProxy.realmGet$firstName());
    realmObjectProxy.realmSet$lastName(newObjectProxy.realmGet$lastName());
    realmObjectProxy.realmSet$gender(newObjectProxy.realmGet$gender());
    realmObjectProxy.realmSet$age(newObjectProxy.realmGet$age());
    realmObjectProxy.realmSet$birth(newObjectProxy.realmGet$birth());
    realmObjectProxy.realmSet$avatar(newObjectProxy.realmGet$avatar());
    realmObjectProxy.realmSet$emailVerified(newObjectProxy.realmGet$emailVerified());
    realmObjectProxy.realmSet$shopifyUserId(newObjectProxy.realmGet$shopifyUserId());
    realmObjectProxy.realmSet$registerFrom(newObjectProxy.realmGet$registerFrom());
    realmObjectProxy.realmSet$amazonName(newObjectProxy.realmGet$amazonName());
    realmObjectProxy.realmSet$country(newObjectProxy.realmGet$country());
    realmObjectProxy.realmSet$countryCode(newObjectProxy.realmGet$countryCode());
    realmObjectProxy.realmSet$state(newObjectProxy.realmGet$state());
    realmObjectProxy.realmSet$status(newObjectProxy.realmGet$status());
    // A linked config already handled in this operation is reused from the cache; otherwise it
    // goes through UserConfigDORealmProxy.copyOrUpdate with the same update flag.
    UserConfigDO configObj = newObjectProxy.realmGet$config();
    if (configObj == null)
      realmObjectProxy.realmSet$config(null);
    else
    {
      UserConfigDO cacheConfig = (UserConfigDO)cache.get(configObj);
      if (cacheConfig != null)
        realmObjectProxy.realmSet$config(cacheConfig);
      else
        realmObjectProxy.realmSet$config(UserConfigDORealmProxy.copyOrUpdate(realm, configObj, update, cache));
    }
    // Elements are appended in source order without clearing the list first; a null source list
    // adds nothing.
    RealmList<SubscriptionDO> subscriptionsList = newObjectProxy.realmGet$subscriptions();
    if (subscriptionsList != null)
    {
      RealmList<SubscriptionDO> subscriptionsRealmList = realmObjectProxy.realmGet$subscriptions();
      for (int i = 0; i < subscriptionsList.size(); i++)
      {
        SubscriptionDO subscriptionsItem = subscriptionsList.get(i);
        SubscriptionDO cacheSubscriptions = (SubscriptionDO)cache.get(subscriptionsItem);
        if (cacheSubscriptions != null)
          subscriptionsRealmList.add(cacheSubscriptions);
        else
          subscriptionsRealmList.add(SubscriptionDORealmProxy.copyOrUpdate(realm, subscriptionsItem, update, cache));
      }
    }
    realmObjectProxy.realmSet$trackingLevel(newObjectProxy.realmGet$trackingLevel());
    return realmObject;
  }

  /**
   * Writes object into the table directly through native table calls, without creating proxies,
   * and returns its row index. An object already managed by a Realm with the same path only has
   * its row index returned. A key that already exists is reported as a duplicate rather than
   * overwritten. Links are inserted recursively unless the target is already in the cache.
   */
  public static long insert(Realm realm, UserDO object, Map<RealmModel, Long> cache)
  {
    // The object is already in this Realm, so nothing is written and its row index is returned.
    if ((object instanceof RealmObjectProxy) && (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) && (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())))
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    Table table = realm.getTable(UserDO.class);
    long tableNativePtr = table.getNativePtr();
    UserDOColumnInfo columnInfo = (UserDOColumnInfo)realm.schema.getColumnInfo(UserDO.class);
    long pkColumnIndex = table.getPrimaryKey();
    UserDORealmProxyInterface objectProxy = (UserDORealmProxyInterface)object;
    String primaryKeyValue = objectProxy.realmGet$id();
    long rowIndex;
    if (primaryKeyValue == null)
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    else
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    // A result of -1 means no row carries this key, so a new row is created with it; otherwise the
    // existing key goes to Table.throwDuplicatePrimaryKeyException instead of being overwritten.
    if (rowIndex == -1L)
      rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
    else
      Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
    // The row index is recorded before links are followed, so a cycle back to this object resolves
    // to this row.
    cache.put(object, Long.valueOf(rowIndex));
    // Null strings are simply not written, leaving the new row's column as row creation left it;
    // insertOrUpdate differs here by writing null explicitly.
    String username = objectProxy.realmGet$username();
    if (username != null)
      Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, username, false);
    String email = objectProxy.realmGet$email();
    if (email != null)
      Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, email, false);
    String phoneNumber = objectProxy.realmGet$phoneNumber();
    if (phoneNumber != null)
      Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, phoneNumber, false);
    String firstName = objectProxy.realmGet$firstName();
    if (firstName != null)
      Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, firstName, false);
    String lastName = objectProxy.realmGet$lastName();
    if (lastName != null)
      Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, lastName, false);
    String gender = objectProxy.realmGet$gender();
    if (gender != null)
      Table.nativeSetString(tableNativePtr, columnInfo.genderIndex, rowIndex, gender, false);
    // Primitive columns are written unconditionally, so an age of zero or a false flag is stored
    // like any other value.
    Table.nativeSetLong(tableNativePtr, columnInfo.ageIndex, rowIndex, objectProxy.realmGet$age(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.birthIndex, rowIndex, objectProxy.realmGet$birth(), false);
    String avatar = objectProxy.realmGet$avatar();
    if (avatar != null)
      Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, avatar, false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.emailVerifiedIndex, rowIndex, objectProxy.realmGet$emailVerified(), false);
    String shopifyUserId = objectProxy.realmGet$shopifyUserId();
    if (shopifyUserId != null)
      Table.nativeSetString(tableNativePtr, columnInfo.shopifyUserIdIndex, rowIndex, shopifyUserId, false);
    String registerFrom = objectProxy.realmGet$registerFrom();
    if (registerFrom != null)
      Table.nativeSetString(tableNativePtr, columnInfo.registerFromIndex, rowIndex, registerFrom, false);
    String amazonName = objectProxy.realmGet$amazonName();
    if (amazonName != null)
      Table.nativeSetString(tableNativePtr, columnInfo.amazonNameIndex, rowIndex, amazonName, false);
    String country = objectProxy.realmGet$country();
    if (country != null)
      Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, country, false);
    String countryCode = objectProxy.realmGet$countryCode();
    if (countryCode != null)
      Table.nativeSetString(tableNativePtr, columnInfo.countryCodeIndex, rowIndex, countryCode, false);
    String state = objectProxy.realmGet$state();
    if (state != null)
      Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, rowIndex, state, false);
    Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, objectProxy.realmGet$status(), false);
    // A linked config is inserted first unless the cache already maps it to a row index, and is
    // then linked by that index; a null config writes nothing.
    UserConfigDO configObj = objectProxy.realmGet$config();
    if (configObj != null)
    {
      Long cacheConfig = cache.get(configObj);
      if (cacheConfig == null)
        cacheConfig = Long.valueOf(UserConfigDORealmProxy.insert(realm, configObj, cache));
      Table.nativeSetLink(tableNativePtr, columnInfo.configIndex, rowIndex, cacheConfig.longValue(), false);
    }
    // Each element's row index comes from the cache or from SubscriptionDORealmProxy.insert, and
    // the indexes are appended to the row's link list in source order.
    RealmList<SubscriptionDO> subscriptionsList = objectProxy.realmGet$subscriptions();
    if (subscriptionsList != null)
    {
      long subscriptionsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.subscriptionsIndex, rowIndex);
      Iterator<SubscriptionDO> iterator = subscriptionsList.iterator();
      while (iterator.hasNext())
      {
        SubscriptionDO subscriptionsItem = iterator.next();
        Long cacheItemIndex = cache.get(subscriptionsItem);
        if (cacheItemIndex == null)
          cacheItemIndex = Long.valueOf(SubscriptionDORealmProxy.insert(realm, subscriptionsItem, cache));
        LinkView.nativeAdd(subscriptionsNativeLinkViewPtr, cacheItemIndex.longValue());
      }
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.trackingLevelIndex, rowIndex, objectProxy.realmGet$trackingLevel(), false);
    return rowIndex;
  }

  /**
   * The batch form of insert looks up the table, column indexes and key column once for all
   * objects. Objects already in the cache are skipped, and objects already in this Realm are only
   * recorded with their row index. The rest are written field by field as in the single-object
   * insert, with duplicate keys reported the same way. Nothing is returned; the row indexes are
   * left in the cache.
   */
  public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
  {
    Table table = realm.getTable(UserDO.class);
    long tableNativePtr = table.getNativePtr();
    UserDOColumnInfo columnInfo = (UserDOColumnInfo)realm.schema.getColumnInfo(UserDO.class);
    long pkColumnIndex = table.getPrimaryKey();
    while (objects.hasNext())
    {
      UserDO object = (UserDO)objects.next();
      // Skips objects that were reached earlier, for example through another object's links or by
      // appearing twice in the iterator.
      if (cache.containsKey(object))
        continue;
      if ((object instanceof RealmObjectProxy) && (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) && (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())))
      {
        cache.put(object, Long.valueOf(((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex()));
        continue;
      }
      UserDORealmProxyInterface objectProxy = (UserDORealmProxyInterface)object;
      String primaryKeyValue = objectProxy.realmGet$id();
      long rowIndex;
      if (primaryKeyValue == null)
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      else
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      if (rowIndex == -1L)
        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
      else
        Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
      cache.put(object, Long.valueOf(rowIndex));
      String username = objectProxy.realmGet$username();
      if (username != null)
        Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, username, false);
      String email = objectProxy.realmGet$email();
      if (email != null)
        Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, email, false);
      String phoneNumber = objectProxy.realmGet$phoneNumber();
      if (phoneNumber != null)
        Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, phoneNumber, false);
      String firstName = objectProxy.realmGet$firstName();
      if (firstName != null)
        Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, firstName, false);
      String lastName = objectProxy.realmGet$lastName();
      if (lastName != null)
        Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, lastName, false);
      String gender = objectProxy.realmGet$gender();
      if (gender != null)
        Table.nativeSetString(tableNativePtr, columnInfo.genderIndex, rowIndex, gender, false);
      Table.nativeSetLong(tableNativePtr, columnInfo.ageIndex, rowIndex, objectProxy.realmGet$age(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.birthIndex, rowIndex, objectProxy.realmGet$birth(), false);
      String avatar = objectProxy.realmGet$avatar();
      if (avatar != null)
        Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, avatar, false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.emailVerifiedIndex, rowIndex, objectProxy.realmGet$emailVerified(), false);
      String shopifyUserId = objectProxy.realmGet$shopifyUserId();
      if (shopifyUserId != null)
        Table.nativeSetString(tableNativePtr, columnInfo.shopifyUserIdIndex, rowIndex, shopifyUserId, false);
      String registerFrom = objectProxy.realmGet$registerFrom();
      if (registerFrom != null)
        Table.nativeSetString(tableNativePtr, columnInfo.registerFromIndex, rowIndex, registerFrom, false);
      String amazonName = objectProxy.realmGet$amazonName();
      if (amazonName != null)
        Table.nativeSetString(tableNativePtr, columnInfo.amazonNameIndex, rowIndex, amazonName, false);
      String country = objectProxy.realmGet$country();
      if (country != null)
        Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, country, false);
      String countryCode = objectProxy.realmGet$countryCode();
      if (countryCode != null)
        Table.nativeSetString(tableNativePtr, columnInfo.countryCodeIndex, rowIndex, countryCode, false);
      String state = objectProxy.realmGet$state();
      if (state != null)
        Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, rowIndex, state, false);
      Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, objectProxy.realmGet$status(), false);
      UserConfigDO configObj = objectProxy.realmGet$config();
      if (configObj != null)
      {
        Long cacheConfig = cache.get(configObj);
        if (cacheConfig == null)
          cacheConfig = Long.valueOf(UserConfigDORealmProxy.insert(realm, configObj, cache));
        table.setLink(columnInfo.configIndex, rowIndex, cacheConfig.longValue(), false);
      }
      RealmList<SubscriptionDO> subscriptionsList = objectProxy.realmGet$subscriptions();
      if (subscriptionsList != null)
      {
        long subscriptionsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.subscriptionsIndex, rowIndex);
        Iterator<SubscriptionDO> iterator = subscriptionsList.iterator();
        while (iterator.hasNext())
        {
          SubscriptionDO subscriptionsItem = iterator.next();
          Long cacheItemIndex = cache.get(subscriptionsItem);
          if (cacheItemIndex == null)
            cacheItemIndex = Long.valueOf(SubscriptionDORealmProxy.insert(realm, subscriptionsItem, cache));
          LinkView.nativeAdd(subscriptionsNativeLinkViewPtr, cacheItemIndex.longValue());
        }
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.trackingLevelIndex, rowIndex, objectProxy.realmGet$trackingLevel(), false);
    }
  }

  /**
   * Works like insert, but an existing row with the same key is reused and overwritten instead of
   * being reported as a duplicate. Every column is written, including null for absent strings, a
   * cleared config link and a cleared list, so the row ends up mirroring object exactly.
   */
  public static long insertOrUpdate(Realm realm, UserDO object, Map<RealmModel, Long> cache)
  {
    if ((object instanceof RealmObjectProxy) && (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) && (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())))
      return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
    Table table = realm.getTable(UserDO.class);
    long tableNativePtr = table.getNativePtr();
    UserDOColumnInfo columnInfo = (UserDOColumnInfo)realm.schema.getColumnInfo(UserDO.class);
    long pkColumnIndex = table.getPrimaryKey();
    UserDORealmProxyInterface objectProxy = (UserDORealmProxyInterface)object;
    String primaryKeyValue = objectProxy.realmGet$id();
    long rowIndex;
    if (primaryKeyValue == null)
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    else
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    // There is no duplicate branch: a found row is simply reused.
    if (rowIndex == -1L)
      rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
    cache.put(object, Long.valueOf(rowIndex));
    // Null strings are written as null so a previous value in a reused row does not survive.
    String username = objectProxy.realmGet$username();
    if (username != null)
      Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, username, false);
    else
      Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, rowIndex, false);
    String email = objectProxy.realmGet$email();
    if (email != null)
      Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, email, false);
    else
      Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
    String phoneNumber = objectProxy.realmGet$phoneNumber();
    if (phoneNumber != null)
      Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, phoneNumber, false);
    else
      Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, false);
    String firstName = objectProxy.realmGet$firstName();
    if (firstName != null)
      Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, firstName, false);
    else
      Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
    String lastName = objectProxy.realmGet$lastName();
    if (lastName != null)
      Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, lastName, false);
    else
      Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
    String gender = objectProxy.realmGet$gender();
    if (gender != null)
      Table.nativeSetString(tableNativePtr, columnInfo.genderIndex, rowIndex, gender, false);
    else
      Table.nativeSetNull(tableNativePtr, columnInfo.genderIndex, rowIndex, false);
    Table.nativeSetLong(tableNativePtr, columnInfo.ageIndex, rowIndex, objectProxy.realmGet$age(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.birthIndex, rowIndex, objectProxy.realmGet$birth(), false);
    String avatar = objectProxy.realmGet$avatar();
    if (avatar != null)
      Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, avatar, false);
    else
      Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
    Table.nativeSetBoolean(tableNativePtr, columnInfo.emailVerifiedIndex, rowIndex, objectProxy.realmGet$emailVerified(), false);
    String shopifyUserId = objectProxy.realmGet$shopifyUserId();
    if (shopifyUserId != null)
      Table.nativeSetString(tableNativePtr, columnInfo.shopifyUserIdIndex, rowIndex, shopifyUserId, false);
    else
      Table.nativeSetNull(tableNativePtr, columnInfo.shopifyUserIdIndex, rowIndex, false);
    String registerFrom = objectProxy.realmGet$registerFrom();
    if (registerFrom != null)
      Table.nativeSetString(tableNativePtr, columnInfo.registerFromIndex, rowIndex, registerFrom, false);
    else
      Table.nativeSetNull(tableNativePtr, columnInfo.registerFromIndex, rowIndex, false);
    String amazonName = objectProxy.realmGet$amazonName();
    if (amazonName != null)
      Table.nativeSetString(tableNativePtr, columnInfo.amazonNameIndex, rowIndex, amazonName, false);
    else
      Table.nativeSetNull(tableNativePtr, columnInfo.amazonNameIndex, rowIndex, false);
    String country = objectProxy.realmGet$country();
    if (country != null)
      Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, country, false);
    else
      Table.nativeSetNull(tableNativePtr, columnInfo.countryIndex, rowIndex, false);
    String countryCode = objectProxy.realmGet$countryCode();
    if (countryCode != null)
      Table.nativeSetString(tableNativePtr, columnInfo.countryCodeIndex, rowIndex, countryCode, false);
    else
      Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeIndex, rowIndex, false);
    String state = objectProxy.realmGet$state();
    if (state != null)
      Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, rowIndex, state, false);
    else
      Table.nativeSetNull(tableNativePtr, columnInfo.stateIndex, rowIndex, false);
    Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, objectProxy.realmGet$status(), false);
    UserConfigDO configObj = objectProxy.realmGet$config();
    // The nested config goes through insertOrUpdate as well; when the object has no config, the
    // existing link is cleared.
    if (configObj != null)
    {
      Long cacheConfig = cache.get(configObj);
      if (cacheConfig == null)
        cacheConfig = Long.valueOf(UserConfigDORealmProxy.insertOrUpdate(realm, configObj, cache));
      Table.nativeSetLink(tableNativePtr, columnInfo.configIndex, rowIndex, cacheConfig.longValue(), false);
    }
    else
      Table.nativeNullifyLink(tableNativePtr, columnInfo.configIndex, rowIndex);
    // The list is cleared even when the source list is null, so a null list leaves the row linking
    // to nothing, and a non-null list replaces the old links rather than adding to them.
    long subscriptionsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.subscriptionsIndex, rowIndex);
    LinkView.nativeClear(subscriptionsNativeLinkViewPtr);
    RealmList<SubscriptionDO> subscriptionsList = objectProxy.realmGet$subscriptions();
    if (subscriptionsList != null)
    {
      Iterator<SubscriptionDO> iterator = subscriptionsList.iterator();
      while (iterator.hasNext())
      {
        SubscriptionDO subscriptionsItem = iterator.next();
        Long cacheItemIndex = cache.get(subscriptionsItem);
        if (cacheItemIndex == null)
          cacheItemIndex = Long.valueOf(SubscriptionDORealmProxy.insertOrUpdate(realm, subscriptionsItem, cache));
        LinkView.nativeAdd(subscriptionsNativeLinkViewPtr, cacheItemIndex.longValue());
      }
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.trackingLevelIndex, rowIndex, objectProxy.realmGet$trackingLevel(), false);
    return rowIndex;
  }

  /**
   * The batch form of insertOrUpdate follows the same skip rules as the batch insert: cached
   * objects are skipped, and objects already in this Realm only have their row index recorded.
   */
  public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache)
  {
    Table table = realm.getTable(UserDO.class);
    long tableNativePtr = table.getNativePtr();
    UserDOColumnInfo columnInfo = (UserDOColumnInfo)realm.schema.getColumnInfo(UserDO.class);
    long pkColumnIndex = table.getPrimaryKey();
    while (objects.hasNext())
    {
      UserDO object = (UserDO)objects.next();
      if (cache.containsKey(object))
        continue;
      if ((object instanceof RealmObjectProxy) && (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null) && (((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())))
      {
        cache.put(object, Long.valueOf(((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex()));
        continue;
      }
      UserDORealmProxyInterface objectProxy = (UserDORealmProxyInterface)object;
      String primaryKeyValue = objectProxy.realmGet$id();
      long rowIndex;
      if (primaryKeyValue == null)
        rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
      else
        rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
      if (rowIndex == -1L)
        rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKeyValue);
      cache.put(object, Long.valueOf(rowIndex));
      String username = objectProxy.realmGet$username();
      if (username != null)
        Table.nativeSetString(tableNativePtr, columnInfo.usernameIndex, rowIndex, username, false);
      else
        Table.nativeSetNull(tableNativePtr, columnInfo.usernameIndex, rowIndex, false);
      String email = objectProxy.realmGet$email();
      if (email != null)
        Table.nativeSetString(tableNativePtr, columnInfo.emailIndex, rowIndex, email, false);
      else
        Table.nativeSetNull(tableNativePtr, columnInfo.emailIndex, rowIndex, false);
      String phoneNumber = objectProxy.realmGet$phoneNumber();
      if (phoneNumber != null)
        Table.nativeSetString(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, phoneNumber, false);
      else
        Table.nativeSetNull(tableNativePtr, columnInfo.phoneNumberIndex, rowIndex, false);
      String firstName = objectProxy.realmGet$firstName();
      if (firstName != null)
        Table.nativeSetString(tableNativePtr, columnInfo.firstNameIndex, rowIndex, firstName, false);
      else
        Table.nativeSetNull(tableNativePtr, columnInfo.firstNameIndex, rowIndex, false);
      String lastName = objectProxy.realmGet$lastName();
      if (lastName != null)
        Table.nativeSetString(tableNativePtr, columnInfo.lastNameIndex, rowIndex, lastName, false);
      else
        Table.nativeSetNull(tableNativePtr, columnInfo.lastNameIndex, rowIndex, false);
      String gender = objectProxy.realmGet$gender();
      if (gender != null)
        Table.nativeSetString(tableNativePtr, columnInfo.genderIndex, rowIndex, gender, false);
      else
        Table.nativeSetNull(tableNativePtr, columnInfo.genderIndex, rowIndex, false);
      Table.nativeSetLong(tableNativePtr, columnInfo.ageIndex, rowIndex, objectProxy.realmGet$age(), false);
      Table.nativeSetLong(tableNativePtr, columnInfo.birthIndex, rowIndex, objectProxy.realmGet$birth(), false);
      String avatar = objectProxy.realmGet$avatar();
      if (avatar != null)
        Table.nativeSetString(tableNativePtr, columnInfo.avatarIndex, rowIndex, avatar, false);
      else
        Table.nativeSetNull(tableNativePtr, columnInfo.avatarIndex, rowIndex, false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.emailVerifiedIndex, rowIndex, objectProxy.realmGet$emailVerified(), false);
      String shopifyUserId = objectProxy.realmGet$shopifyUserId();
      if (shopifyUserId != null)
        Table.nativeSetString(tableNativePtr, columnInfo.shopifyUserIdIndex, rowIndex, shopifyUserId, false);
      else
        Table.nativeSetNull(tableNativePtr, columnInfo.shopifyUserIdIndex, rowIndex, false);
      String registerFrom = objectProxy.realmGet$registerFrom();
      if (registerFrom != null)
        Table.nativeSetString(tableNativePtr, columnInfo.registerFromIndex, rowIndex, registerFrom, false);
      else
        Table.nativeSetNull(tableNativePtr, columnInfo.registerFromIndex, rowIndex, false);
      String amazonName = objectProxy.realmGet$amazonName();
      if (amazonName != null)
        Table.nativeSetString(tableNativePtr, columnInfo.amazonNameIndex, rowIndex, amazonName, false);
      else
        Table.nativeSetNull(tableNativePtr, columnInfo.amazonNameIndex, rowIndex, false);
      String country = objectProxy.realmGet$country();
      if (country != null)
        Table.nativeSetString(tableNativePtr, columnInfo.countryIndex, rowIndex, country, false);
      else
        Table.nativeSetNull(tableNativePtr, columnInfo.countryIndex, rowIndex, false);
      String countryCode = objectProxy.realmGet$countryCode();
      if (countryCode != null)
        Table.nativeSetString(tableNativePtr, columnInfo.countryCodeIndex, rowIndex, countryCode, false);
      else
        Table.nativeSetNull(tableNativePtr, columnInfo.countryCodeIndex, rowIndex, false);
      String state = objectProxy.realmGet$state();
      if (state != null)
        Table.nativeSetString(tableNativePtr, columnInfo.stateIndex, rowIndex, state, false);
      else
        Table.nativeSetNull(tableNativePtr, columnInfo.stateIndex, rowIndex, false);
      Table.nativeSetLong(tableNativePtr, columnInfo.statusIndex, rowIndex, objectProxy.realmGet$status(), false);
      UserConfigDO configObj = objectProxy.realmGet$config();
      if (configObj != null)
      {
        Long cacheConfig = cache.get(configObj);
        if (cacheConfig == null)
          cacheConfig = Long.valueOf(UserConfigDORealmProxy.insertOrUpdate(realm, configObj, cache));
        Table.nativeSetLink(tableNativePtr, columnInfo.configIndex, rowIndex, cacheConfig.longValue(), false);
      }
      else
        Table.nativeNullifyLink(tableNativePtr, columnInfo.configIndex, rowIndex);
      long subscriptionsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.subscriptionsIndex, rowIndex);
      LinkView.nativeClear(subscriptionsNativeLinkViewPtr);
      RealmList<SubscriptionDO> subscriptionsList = objectProxy.realmGet$subscriptions();
      if (subscriptionsList != null)
      {
        Iterator<SubscriptionDO> iterator = subscriptionsList.iterator();
        while (iterator.hasNext())
        {
          SubscriptionDO subscriptionsItem = iterator.next();
          Long cacheItemIndex = cache.get(subscriptionsItem);
          if (cacheItemIndex == null)
            cacheItemIndex = Long.valueOf(SubscriptionDORealmProxy.insertOrUpdate(realm, subscriptionsItem, cache));
          LinkView.nativeAdd(subscriptionsNativeLinkViewPtr, cacheItemIndex.longValue());
        }
      }
      Table.nativeSetLong(tableNativePtr, columnInfo.trackingLevelIndex, rowIndex, objectProxy.realmGet$trackingLevel(), false);
    }
  }

  /**
   * Builds an unmanaged UserDO from a managed one, following links to at most maxDepth levels. The
   * cache maps each managed object to its copy and the shallowest depth at which it was copied, so
   * shared and cyclic references reuse one copy. For maxDepth 1 starting at depth 0, config and
   * each subscription are copied at depth 1, where the same depth rules apply to them.
   */
  public static UserDO createDetachedCopy(UserDO realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache)
  {
    // Past the depth limit, or for a null link, the caller receives null, which becomes a null
    // link or a null list entry in the copy.
    if ((currentDepth > maxDepth) || (realmObject == null))
      return null;
    RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
    UserDO unmanagedObject;
    if (cachedObject == null)
    {
      unmanagedObject = new UserDO();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    }
    else
    {
      // A copy already made at this depth or a shallower one is reused as it is. When the object
      // is reached at a shallower depth than before, the same copy is refilled so its links can go
      // deeper, and minDepth is lowered. For example, an object first seen at depth 2 and later at
      // depth 1 is rewritten on the second visit with one more level of links.
      if (currentDepth >= cachedObject.minDepth)
        return (UserDO)cachedObject.object;
      unmanagedObject = (UserDO)cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    UserDORealmProxyInterface unmanagedCopy = (UserDORealmProxyInterface)unmanagedObject;
    UserDORealmProxyInterface realmSource = (UserDORealmProxyInterface)realmObject;
    unmanagedCopy.realmSet$id(realmSource.realmGet$id());
    unmanagedCopy.realmSet$username(realmSource.realmGet$username());
    unmanagedCopy.realmSet$email(realmSource.realmGet$email());
    unmanagedCopy.realmSet$phoneNumber(realmSource.realmGet$phoneNumber());
    unmanagedCopy.realmSet$firstName(realmSource.realmGet$firstName());
    unmanagedCopy.realmSet$lastName(realmSource.realmGet$lastName());
    unmanagedCopy.realmSet$gender(realmSource.realmGet$gender());
    unmanagedCopy.realmSet$age(realmSource.realmGet$age());
    unmanagedCopy.realmSet$birth(realmSource.realmGet$birth());
    unmanagedCopy.realmSet$avatar(realmSource.realmGet$avatar());
    unmanagedCopy.realmSet$emailVerified(realmSource.realmGet$emailVerified());
    unmanagedCopy.realmSet$shopifyUserId(realmSource.realmGet$shopifyUserId());
    unmanagedCopy.realmSet$registerFrom(realmSource.realmGet$registerFrom());
    unmanagedCopy.realmSet$amazonName(realmSource.realmGet$amazonName());
    unmanagedCopy.realmSet$country(realmSource.realmGet$country());
    unmanagedCopy.realmSet$countryCode(realmSource.realmGet$countryCode());
    unmanagedCopy.realmSet$state(realmSource.realmGet$state());
    unmanagedCopy.realmSet$status(realmSource.realmGet$status());
    UserConfigDO configObj = realmSource.realmGet$config();
    // config is always handed to the nested copier, which returns null when nextDepth exceeds
    // maxDepth, so at the limit the config link is dropped.
    int nextDepth = currentDepth + 1;
    unmanagedCopy.realmSet$config(UserConfigDORealmProxy.createDetachedCopy(configObj, nextDepth, maxDepth, cache));
    // At the last allowed depth the list is set to null instead of an empty list, since its
    // elements would lie beyond the limit.
    if (currentDepth == maxDepth)
      unmanagedCopy.realmSet$subscriptions(null);
    else
    {
      // The new list is attached to the copy before it is filled, and elements are copied in order
      // with nextDepth.
      RealmList<SubscriptionDO> managedSubscriptionsList = realmSource.realmGet$subscriptions();
      RealmList<SubscriptionDO> unmanagedSubscriptionsList = new RealmList<SubscriptionDO>();
      unmanagedCopy.realmSet$subscriptions(unmanagedSubscriptionsList);
      int size = managedSubscriptionsList.size();
      for (int i = 0; i < size; i++)
        unmanagedSubscriptionsList.add(SubscriptionDORealmProxy.createDetachedCopy(managedSubscriptionsList.get(i), nextDepth, maxDepth, cache));
    }
    unmanagedCopy.realmSet$trackingLevel(realmSource.realmGet$trackingLevel());
    return unmanagedObject;
  }

  /**
   * Overwrites every non-key field of the managed realmObject with the values of newObject; the
   * key is left alone because it already matched. The nested config and subscriptions go through
   * copyOrUpdate with update fixed to true.
   */
  static UserDO update(Realm realm, UserDO realmObject, UserDO newObject, Map<RealmModel, RealmObjectProxy> cache)
  {
    UserDORealmProxyInterface realmObjectProxy = (UserDORealmProxyInterface)realmObject;
    UserDORealmProxyInterface newObjectProxy = (UserDORealmProxyInterface)newObject;
    realmObjectProxy.realmSet$username(newObjectProxy.realmGet$username());
    realmObjectProxy.realmSet$email(newObjectProxy.realmGet$email());
    realmObjectProxy.realmSet$phoneNumber(newObjectProxy.realmGet$phoneNumber());
    realmObjectProxy.realmSet$firstName(newObjectProxy.realmGet$firstName());
    realmObjectProxy.realmSet$lastName(newObjectProxy.realmGet$lastName());
    realmObjectProxy.realmSet$gender(newObjectProxy.realmGet$gender());
    realmObjectProxy.realmSet$age(newObjectProxy.realmGet$age());
    realmObjectProxy.realmSet$birth(newObjectProxy.realmGet$birth());
    realmObjectProxy.realmSet$avatar(newObjectProxy.realmGet$avatar());
    realmObjectProxy.realmSet$emailVerified(newObjectProxy.realmGet$emailVerified());
    realmObjectProxy.realmSet$shopifyUserId(newObjectProxy.realmGet$shopifyUserId());
    realmObjectProxy.realmSet$registerFrom(newObjectProxy.realmGet$registerFrom());
    realmObjectProxy.realmSet$amazonName(newObjectProxy.realmGet$amazonName());
    realmObjectProxy.realmSet$country(newObjectProxy.realmGet$country());
    realmObjectProxy.realmSet$countryCode(newObjectProxy.realmGet$countryCode());
    realmObjectProxy.realmSet$state(newObjectProxy.realmGet$state());
    realmObjectProxy.realmSet$status(newObjectProxy.realmGet$status());
    UserConfigDO configObj = newObjectProxy.realmGet$config();
    // A null config in newObject clears the existing link.
    if (configObj == null)
      realmObjectProxy.realmSet$config(null);
    else
    {
      UserConfigDO cacheConfig = (UserConfigDO)cache.get(configObj);
      if (cacheConfig != null)
        realmObjectProxy.realmSet$config(cacheConfig);
      else
        realmObjectProxy.realmSet$config(UserConfigDORealmProxy.copyOrUpdate(realm, configObj, true, cache));
    }
    RealmList<SubscriptionDO> subscriptionsList = newObjectProxy.realmGet$subscriptions();
    RealmList<SubscriptionDO> subscriptionsRealmList = realmObjectProxy.realmGet$subscriptions();
    // The list is cleared first, so the managed list ends up with exactly newObject's elements in
    // order, or empty when newObject's list is null.
    subscriptionsRealmList.clear();
    if (subscriptionsList != null)
      for (int i = 0; i < subscriptionsList.size(); i++)
      {
        SubscriptionDO subscriptionsItem = subscriptionsList.get(i);
        SubscriptionDO cacheSubscriptions = (SubscriptionDO)cache.get(subscriptionsItem);
        if (cacheSubscriptions != null)
          subscriptionsRealmList.add(cacheSubscriptions);
        else
          subscriptionsRealmList.add(SubscriptionDORealmProxy.copyOrUpdate(realm, subscriptionsItem, true, cache));
      }
    realmObjectProxy.realmSet$trackingLevel(newObjectProxy.realmGet$trackingLevel());
    return realmObject;
  }

  /**
   * Produces a readable dump of every field. Null strings print as the text null, the config link
   * prints only its type name, and the list prints its type and size, so the output never expands
   * linked objects.
   */
  public String toString()
  {
    // An invalid object is reported without reading the row, since the accessors below would fail
    // their validity checks.
    if (!RealmObject.isValid(this))
      return "Invalid object";
    StringBuilder stringBuilder = new StringBuilder("UserDO = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{username:");
    stringBuilder.append(realmGet$username() != null ? realmGet$username() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{email:");
    stringBuilder.append(realmGet$email() != null ? realmGet$email() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{phoneNumber:");
    stringBuilder.append(realmGet$phoneNumber() != null ? realmGet$phoneNumber() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{firstName:");
    stringBuilder.append(realmGet$firstName() != null ? realmGet$firstName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastName:");
    stringBuilder.append(realmGet$lastName() != null ? realmGet$lastName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{gender:");
    stringBuilder.append(realmGet$gender() != null ? realmGet$gender() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{age:");
    stringBuilder.append(realmGet$age());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{birth:");
    stringBuilder.append(realmGet$birth());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{avatar:");
    stringBuilder.append(realmGet$avatar() != null ? realmGet$avatar() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{emailVerified:");
    stringBuilder.append(realmGet$emailVerified());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{shopifyUserId:");
    stringBuilder.append(realmGet$shopifyUserId() != null ? realmGet$shopifyUserId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{registerFrom:");
    stringBuilder.append(realmGet$registerFrom() != null ? realmGet$registerFrom() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{amazonName:");
    stringBuilder.append(realmGet$amazonName() != null ? realmGet$amazonName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{country:");
    stringBuilder.append(realmGet$country() != null ? realmGet$country() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{countryCode:");
    stringBuilder.append(realmGet$countryCode() != null ? realmGet$countryCode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{state:");
    stringBuilder.append(realmGet$state() != null ? realmGet$state() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{status:");
    stringBuilder.append(realmGet$status());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{config:");
    stringBuilder.append(realmGet$config() != null ? "UserConfigDO" : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{subscriptions:");
    stringBuilder.append("RealmList<SubscriptionDO>[").append(realmGet$subscriptions().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{trackingLevel:");
    stringBuilder.append(realmGet$trackingLevel());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  public ProxyState<?> realmGet$proxyState()
  {
    // Exposes the row binding to the static helpers, which compare Realms by instance and read row
    // indexes through it.
    return this.proxyState;
  }

  /**
   * Hashes the row's identity rather than its field values: the Realm path, the table name and the
   * row index, combined with the usual 17 and 31 multipliers. This matches equals, so equal
   * proxies hash alike; the value changes if the row index does.
   */
  public int hashCode()
  {
    String realmName = this.proxyState.getRealm$realm().getPath();
    String tableName = this.proxyState.getRow$realm().getTable().getName();
    long rowIndex = this.proxyState.getRow$realm().getIndex();
    int result = 17;
    result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
    result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
    // Folds the 64-bit index into 32 bits by XORing the high half into the low half; for row index
    // 5 the term is 5.
    result = 31 * result + (int)(rowIndex ^ rowIndex >>> 32);
    return result;
  }

  /**
   * Two proxies are equal when they point at the same row index of the same table in Realms with
   * the same path; field values are not compared.
   */
  public boolean equals(Object other)
  {
    if (this == other)
      return true;
    // The exact proxy class is required, so a proxy never equals a plain unmanaged UserDO even
    // when the fields are identical.
    if ((other == null) || (getClass() != other.getClass()))
      return false;
    UserDORealmProxy otherProxy = (UserDORealmProxy)other;
    String path = this.proxyState.getRealm$realm().getPath();
    String otherPath = otherProxy.proxyState.getRealm$realm().getPath();
    if (path != null ? !path.equals(otherPath) : otherPath != null)
      return false;
    String tableName = this.proxyState.getRow$realm().getTable().getName();
    String otherTableName = otherProxy.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null)
      return false;
    return this.proxyState.getRow$realm().getIndex() == otherProxy.proxyState.getRow$realm().getIndex();
  }

  /**
   * Column index map for the UserDO table. Indexes are resolved by name in the table constructor,
   * and the copy methods let a whole map be duplicated with a chosen mutability.
   */
  static final class UserDOColumnInfo extends ColumnInfo
  {
    long ageIndex;
    long amazonNameIndex;
    long avatarIndex;
    long birthIndex;
    long configIndex;
    long countryCodeIndex;
    long countryIndex;
    long emailIndex;
    long emailVerifiedIndex;
    long firstNameIndex;
    long genderIndex;
    long idIndex;
    long lastNameIndex;
    long phoneNumberIndex;
    long registerFromIndex;
    long shopifyUserIdIndex;
    long stateIndex;
    long statusIndex;
    long subscriptionsIndex;
    long trackingLevelIndex;
    long usernameIndex;

    /**
     * Looks each field up by name and type in the table; the 21 given to the superclass matches
     * the 21 addColumnDetails calls below.
     */
    UserDOColumnInfo(SharedRealm sharedRealm, Table table)
    {
      super(21);
      this.idIndex = addColumnDetails(table, "id", RealmFieldType.STRING);
      this.usernameIndex = addColumnDetails(table, "username", RealmFieldType.STRING);
      this.emailIndex = addColumnDetails(table, "email", RealmFieldType.STRING);
      this.phoneNumberIndex = addColumnDetails(table, "phoneNumber", RealmFieldType.STRING);
      this.firstNameIndex = addColumnDetails(table, "firstName", RealmFieldType.STRING);
      this.lastNameIndex = addColumnDetails(table, "lastName", RealmFieldType.STRING);
      this.genderIndex = addColumnDetails(table, "gender", RealmFieldType.STRING);
      this.ageIndex = addColumnDetails(table, "age", RealmFieldType.INTEGER);
      this.birthIndex = addColumnDetails(table, "birth", RealmFieldType.INTEGER);
      this.avatarIndex = addColumnDetails(table, "avatar", RealmFieldType.STRING);
      this.emailVerifiedIndex = addColumnDetails(table, "emailVerified", RealmFieldType.BOOLEAN);
      this.shopifyUserIdIndex = addColumnDetails(table, "shopifyUserId", RealmFieldType.STRING);
      this.registerFromIndex = addColumnDetails(table, "registerFrom", RealmFieldType.STRING);
      this.amazonNameIndex = addColumnDetails(table, "amazonName", RealmFieldType.STRING);
      this.countryIndex = addColumnDetails(table, "country", RealmFieldType.STRING);
      this.countryCodeIndex = addColumnDetails(table, "countryCode", RealmFieldType.STRING);
      this.stateIndex = addColumnDetails(table, "state", RealmFieldType.STRING);
      this.statusIndex = addColumnDetails(table, "status", RealmFieldType.INTEGER);
      this.configIndex = addColumnDetails(table, "config", RealmFieldType.OBJECT);
      this.subscriptionsIndex = addColumnDetails(table, "subscriptions", RealmFieldType.LIST);
      this.trackingLevelIndex = addColumnDetails(table, "trackingLevel", RealmFieldType.INTEGER);
    }

    /**
     * Copy constructor: the base class receives the mutability flag, and copy then transfers all
     * 21 indexes.
     */
    UserDOColumnInfo(ColumnInfo src, boolean mutable)
    {
      super(src, mutable);
      copy(src, this);
    }

    /**
     * Returns a new map holding the same indexes with the requested mutability.
     */
    protected final ColumnInfo copy(boolean mutable)
    {
      return new UserDOColumnInfo(this, mutable);
    }

    /**
     * Both arguments must be UserDOColumnInfo instances. Every index field is transferred, so
     * adding a field to the model requires a line here as well as in the table constructor and in
     * validateTable.
     */
    protected final void copy(ColumnInfo rawSrc, ColumnInfo rawDst)
    {
      UserDOColumnInfo src = (UserDOColumnInfo)rawSrc;
      UserDOColumnInfo dst = (UserDOColumnInfo)rawDst;
      dst.idIndex = src.idIndex;
      dst.usernameIndex = src.usernameIndex;
      dst.emailIndex = src.emailIndex;
      dst.phoneNumberIndex = src.phoneNumberIndex;
      dst.firstNameIndex = src.firstNameIndex;
      dst.lastNameIndex = src.lastNameIndex;
      dst.genderIndex = src.genderIndex;
      dst.ageIndex = src.ageIndex;
      dst.birthIndex = src.birthIndex;
      dst.avatarIndex = src.avatarIndex;
      dst.emailVerifiedIndex = src.emailVerifiedIndex;
      dst.shopifyUserIdIndex = src.shopifyUserIdIndex;
      dst.registerFromIndex = src.registerFromIndex;
      dst.amazonNameIndex = src.amazonNameIndex;
      dst.countryIndex = src.countryIndex;
      dst.countryCodeIndex = src.countryCodeIndex;
      dst.stateIndex = src.stateIndex;
      dst.statusIndex = src.statusIndex;
      dst.configIndex = src.configIndex;
      dst.subscriptionsIndex = src.subscriptionsIndex;
      dst.trackingLevelIndex = src.trackingLevelIndex;
    }
  }
}

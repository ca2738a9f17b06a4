/*
 * Builds an ACTION_INSERT intent for a raw contact, copies the arguments into the contacts app's
 * insert extras, and starts the editor so the user can confirm and save the new contact.
 */
package us.tallerio.base.util

import android.content.Context
import android.content.Intent
import android.provider.ContactsContract

object ContactInserter {
    /**
     * Insert Contact to phone.
     *
     * @param context context
     * @param phone phone Number
     * @param name name
     * @param email email
     * @param company company
     * @param notes notes
     * @param postal postal
     */
    fun insertContact(context: Context,
                      phone: String,
                      name: String? = null,
                      email: String? = null,
                      company: String? = null,
                      notes: String? = null,
                      postal: String? = null) {
        val intent = Intent(Intent.ACTION_INSERT)
        // The RawContacts content type sends the intent to a contact editor rather than writing to
        // the provider directly, so nothing is stored until the user saves.
        intent.type = ContactsContract.RawContacts.CONTENT_TYPE
        // A null optional argument is still put, as a null extra, so every key is present and the
        // editor simply leaves that field empty.
        intent.putExtra(ContactsContract.Intents.Insert.NAME, name)
        intent.putExtra(ContactsContract.Intents.Insert.COMPANY, company)
        intent.putExtra(ContactsContract.Intents.Insert.NOTES, notes)
        intent.putExtra(ContactsContract.Intents.Insert.POSTAL, postal)
        intent.putExtra(ContactsContract.Intents.Insert.EMAIL, email)
        // Email and phone are both marked as work entries, whatever the caller passes.
        intent.putExtra(ContactsContract.Intents.Insert.EMAIL_TYPE, ContactsContract.CommonDataKinds.Email.TYPE_WORK)
        intent.putExtra(ContactsContract.Intents.Insert.PHONE, phone)
        intent.putExtra(ContactsContract.Intents.Insert.PHONE_TYPE, ContactsContract.CommonDataKinds.Phone.TYPE_WORK)
        // No new-task flag is added, so the context must be able to start activities on its own;
        // an ActivityNotFoundException propagates if nothing handles the intent.
        context.startActivity(intent)
    }
}

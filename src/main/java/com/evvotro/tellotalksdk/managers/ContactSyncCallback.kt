/*
 * Turns a contact list from the server into stored contacts. For each jid it reuses the contact
 * already known locally if there is one, or else builds a new placeholder contact, and it inserts
 * the whole list in one call.
 */
package com.evvotro.tellotalksdk.managers

import com.evvotro.tellotalksdk.entities.Contact
import com.evvotro.tellotalksdk.entities.repository.ContactRepository
import com.evvotro.tellotalksdk.network.module.ContactResponse
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import java.util.ArrayList

class ContactSyncCallback : Callback<List<ContactResponse?>> {
    /**
     * Failures are ignored, and nothing is stored or reported.
     */
    override fun onFailure(call: Call<List<ContactResponse?>>, t: Throwable) {}
    override fun onResponse(call: Call<List<ContactResponse?>>, response: Response<List<ContactResponse?>>) {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            val contacts: MutableList<Contact> = ArrayList()
            for (dto in body) {
                var contact = ContactRepository.getInstance().getContactFromJid(dto?.jid)
                if (contact == null) {
                    // A null entry in the list yields a contact with an empty jid.
                    contact = Contact(dto?.jid ?: "", "", true, "", 3)
                }
                contacts.add(contact!!)
            }
            ContactRepository.getInstance().insertContacts(contacts)
        }
    }
}

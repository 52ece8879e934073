package com.evvotro.tellotalksdk.entities.repository;

import com.evvotro.tellotalksdk.entities.Contact;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The chat contacts known in this session, by jid: insertContacts stores (or replaces) them,
 * getContactFromJid returns one (null when unknown).
 */
public class ContactRepository {
    private static ContactRepository instance;
    private final Map<String, Contact> contacts = new HashMap<>();

    public static synchronized ContactRepository getInstance() {
        if (instance == null) {
            instance = new ContactRepository();
        }
        return instance;
    }

    public synchronized Contact getContactFromJid(String jid) {
        return jid == null ? null : contacts.get(jid);
    }

    public synchronized void insertContacts(List<Contact> list) {
        for (Contact contact : list) {
            contacts.put(contact.getJid(), contact);
        }
    }
}

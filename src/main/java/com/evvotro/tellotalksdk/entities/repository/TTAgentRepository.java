package com.evvotro.tellotalksdk.entities.repository;

import com.evvotro.tellotalksdk.entities.TTAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * The chat agents known in this session, by profile id: insertAgent stores (or replaces) one,
 * getAgent returns it (null when unknown).
 */
public class TTAgentRepository {
    private static TTAgentRepository instance;
    private final Map<String, TTAgent> agents = new HashMap<>();

    public static synchronized TTAgentRepository getInstance() {
        if (instance == null) {
            instance = new TTAgentRepository();
        }
        return instance;
    }

    public synchronized void insertAgent(TTAgent agent) {
        agents.put(agent.getProfileId(), agent);
    }

    public synchronized TTAgent getAgent(String profileId) {
        return profileId == null ? null : agents.get(profileId);
    }
}

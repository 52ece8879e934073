// Stand-in for zendesk.core.JwtIdentity (Zendesk SDK): the user token names whose requests are shown.
package zendesk.core;

/**
 * Identity compared and hashed by identifier text, so a null identifier equals "null".
 */
public class JwtIdentity implements Identity {
    private final String jwtUserIdentifier;

    public JwtIdentity(String jwtUserIdentifier) {
        this.jwtUserIdentifier = jwtUserIdentifier;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof JwtIdentity && String.valueOf(jwtUserIdentifier).equals(String.valueOf(((JwtIdentity) o).jwtUserIdentifier));
    }

    @Override
    public int hashCode() {
        return String.valueOf(jwtUserIdentifier).hashCode();
    }

    @Override
    public String toString() {
        return "jwt:" + jwtUserIdentifier;
    }
}

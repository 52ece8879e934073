// Stand-in for zendesk.core.Identity (Zendesk SDK).
package zendesk.core;

public interface Identity {
}

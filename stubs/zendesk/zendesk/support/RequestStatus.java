// Stand-in for zendesk.support.RequestStatus (Zendesk Support SDK).
package zendesk.support;

public enum RequestStatus {
    New, Open, Pending, Hold, Solved, Closed
}

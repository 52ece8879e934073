/*
 * Mutable holder that pairs inbound and outbound BoundLegs with a price and a URL, both kept as
 * plain strings; it has only getters and setters.
 */
package com.valsato.pk.models.data;

import com.valsato.pk.models.response.BoundLegs;

public class AirTicketApi {

    private BoundLegs inboundLeg;
    private BoundLegs outboundLeg;
    /**
     * The price stays as text; nothing here parses or formats it.
     */
    private String price;
    private String url;

    public BoundLegs getInboundLeg() {
        return inboundLeg;
    }

    public BoundLegs getOutboundLeg() {
        return outboundLeg;
    }

    public String getPrice() {
        return price;
    }

    public String getUrl() {
        return url;
    }

    public void setInboundLeg(BoundLegs inboundLeg) {
        this.inboundLeg = inboundLeg;
    }

    public void setOutboundLeg(BoundLegs outboundLeg) {
        this.outboundLeg = outboundLeg;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}

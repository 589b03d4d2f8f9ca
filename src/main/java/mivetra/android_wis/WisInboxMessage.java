/*
 * Plain data holder for one inbox message, filled by WisInboxHelper.parseMessage; toString joins
 * the fields into labelled lines.
 */
package mivetra.android_wis;

import androidx.annotation.NonNull;

public class WisInboxMessage {
    /**
     * Also the key of this message in the "wis_messages" preferences, which deleteMessage removes
     * by.
     */
    public String id;
    public String updateId;
    public int ttl;
    public String category;
    public String caption;
    public String message;
    public String url;
    public String imageUrl;
    public String status;
    public String messageDate;
    public String channel;
    /**
     * Kept as text; deleteExpiredMessages parses it as a long and compares it with
     * Mivetra.currentTimestamp.
     */
    public String timeout;

    @NonNull
    @Override
    public final String toString() {
        return "id : " + this.id
                + "\nupdate id : " + this.updateId
                + "\ntimeout : " + this.ttl
                + "\ncategory : " + this.category
                + "\ncaption : " + this.caption
                + "\nmessage : " + this.message
                + "\nurl : " + this.url
                + "\nimage Url : " + this.imageUrl
                + "\nstatus : " + this.status
                + "\nmessage date : " + this.messageDate
                + "\nmessage channel : " + this.channel;
    }
}

package com.ixderel.fhy.app.bean;

import lombok.Data;

/**
 * The member's unread messages by kind, with the latest of each.
 */
@Data
public class NoticeInfo {
    private int systemUnreadCount;
    private int orderUnreadCount;
    private String systemLatest;
    private String systemLatestTime;
    private String orderLatest;
    private String orderLatestTime;
}

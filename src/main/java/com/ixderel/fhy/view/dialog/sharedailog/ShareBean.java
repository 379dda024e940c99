/*
 * Holds one share target's label and icon resource id; Lombok generates the accessors, a
 * no-argument constructor, equality over both fields and toString.
 */
package com.ixderel.fhy.view.dialog.sharedailog;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@ToString
@EqualsAndHashCode
public class ShareBean {

    @Getter
    @Setter
    private int res;
    @Getter
    @Setter
    private String title;

    /**
     * res stays 0 here, so an item built this way has no icon id.
     */
    public ShareBean(String title) {
        this.title = title;
    }

    public ShareBean(String title, int res) {
        this.title = title;
        this.res = res;
    }

}

/*
 * Carries one CollBookBean reference, stored by the constructor in a public field.
 */
package com.cysarex.base.book.event;

import com.cysarex.base.book.db.entity.CollBookBean;

public class DeleteTaskEvent {

    public CollBookBean collBook;

    public DeleteTaskEvent(CollBookBean collBook) {
        this.collBook = collBook;
    }
}

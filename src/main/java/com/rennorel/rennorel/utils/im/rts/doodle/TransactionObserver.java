/*
 * Callback that receives a batch of Transaction objects as one list.
 */
package com.rennorel.rennorel.utils.im.rts.doodle;

import java.util.List;

public interface TransactionObserver {
    void onTransaction(List<Transaction> transactionList);
}

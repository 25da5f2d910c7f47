package com.rennorel.rennorel.utils.im.rts.doodle;

/**
 * One step of a shared whiteboard drawing, as a TransactionObserver receives it.
 */
public class Transaction {
}

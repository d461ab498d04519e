/*
 * Lists the lifecycle stages a Page records in its state field, starting at NONE.
 */
package com.zenletia.page;

public enum LifecycleState {
    NONE,
    CREATED,
    STARTED,
    RESUMED,
    PAUSED,
    STOPPED,
    DESTROYED
}

// Stands in for OneSignal's operation type
package com.onesignal.core.internal.operations;

public final class Operation {
}

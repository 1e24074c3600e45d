// Stands in for the Iterable SDK's com.iterable.iterableapi.IterableInAppMessage: an in-app message handed to
// IterableInAppHandler. The app reads nothing of it.
package com.iterable.iterableapi;

public class IterableInAppMessage {
}

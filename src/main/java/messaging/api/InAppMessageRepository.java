package messaging.api;

import coroutines.ResumeHandle;

/**
 * Each call takes a continuation and returns an untyped Object, not a typed result.
 */
public interface InAppMessageRepository {
    Object cleanCachedInAppMessages(ResumeHandle continuation);

    Object listInAppMessages(ResumeHandle continuation);

    Object saveInAppMessage(com.onesignal.inAppMessages.internal.a_2 message, ResumeHandle continuation);

}

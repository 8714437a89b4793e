/*
 * Declares cleaning, listing and saving of in-app messages. Each call takes a ResumeHandle
 * continuation and returns an untyped Object.
 */
package messaging.api;

import com.onesignal.inAppMessages.internal.InAppMessage;

import coroutines.ResumeHandle;

public interface InAppMessageRepository {
    Object cleanCachedInAppMessages(ResumeHandle continuation);

    Object listInAppMessages(ResumeHandle continuation);

    Object saveInAppMessage(InAppMessage message, ResumeHandle continuation);

}

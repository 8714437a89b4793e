/*
 * Declares one lookup that returns a list of Operation values for an app id and a user id.
 */
package app.operations;

import com.onesignal.core.internal.operations.Operation;

import java.util.List;

public interface OperationRepository {

    List<Operation> getRebuildOperationsIfCurrentUser(String appId, String userId);
}

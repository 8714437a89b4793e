package app.operations;

import K3.g;

import java.util.List;

public interface OperationRepository {

    /**
     * Declares the lookup of rebuild operations for the given app and user ids.
     */
    List<g> getRebuildOperationsIfCurrentUser(String appId, String userId);
}

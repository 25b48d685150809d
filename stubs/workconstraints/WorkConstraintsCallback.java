// Stand-in for WorkManager's WorkConstraintsCallback: told which work ids have all constraints met or not.
package workconstraints;

import java.util.List;

public interface WorkConstraintsCallback {
    void onAllConstraintsMet(List workSpecIds);

    void onAllConstraintsNotMet(List workSpecIds);
}

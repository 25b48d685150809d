// Stand-in for WorkManager's ConstraintController.OnConstraintUpdatedCallback: what a controller reports met and unmet work to.
package app.constraints;

public interface ConstraintListener {
}

// Stand-in for Compose's NoIntrinsicsMeasurePolicy: the base of a measure policy; it names the policy.
package specs;

public class Spec {
    public final String error;

    public Spec() {
        this("Undefined measure policy");
    }

    public Spec(String error) {
        this.error = error;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "(" + error + ")";
    }
}

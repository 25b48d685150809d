/*
 * Empty Spec subclass that LayoutNode uses as its shared default measure policy.
 */
package layout;

import specs.Spec;

public final class LayoutSpec extends Spec {}

/*
 * Abstract base that marks subclasses as Modifier implementations without adding any behaviour.
 */
package layout;

import modifiers.Modifier;

public abstract class AbstractModifier implements Modifier {}

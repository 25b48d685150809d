/*
 * Abstract base that adds the Modifier interface to its superclass and declares no members of its
 * own; ContentNode extends it.
 */
package layout;

import modifiers.Modifier;

public abstract class NodeBase extends com.bumptech.glide.e_2 implements Modifier {}

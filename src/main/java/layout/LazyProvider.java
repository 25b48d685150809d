/*
 * A no-argument lambda whose kind chooses what it produces from two stored values. Kind 1 resolves
 * a DataStore preferences file under the app's files directory. Every other kind yields an enum
 * serial descriptor through buildDescriptor. Kind 2 reuses the EnumHolder's descriptor or builds
 * one from its constants; any other kind builds one through Serializers with an element lambda.
 */
package layout;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import descriptorbuilders.Serializers;

import kotlin.jvm.internal.Intrinsics;

import descriptors.SerialDescriptor;
import descriptors.SerialKind;

import app.util.DispatchLambda;

import enums.EnumDescriptor;
import builtins.EnumHolder;

import java.io.File;

import kotlin.jvm.internal.Lambda;

import prefs.DataStoreName;

public final class LazyProvider extends Lambda implements Function0 {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * first and second are untyped, and their expected types depend on kind. A mismatch shows up
     * as a ClassCastException when invoke runs.
     */
    public LazyProvider(int kind, Object first, Object second) {
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    public final SerialDescriptor buildDescriptor() {
        int kind = this.kind;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            case 2:
                EnumHolder enumHolder = (EnumHolder) first;
                SerialDescriptor serialDescriptor = (SerialDescriptor) (Object) enumHolder.descriptor;
                // Build a descriptor from the enum constants when none was supplied
                if (serialDescriptor == null) {
                    String serialName = (String) second;
                    Enum[] values;
                    // Adds one element per constant, named by Enum.name() and marked not optional.
                    // For example, constants A and B become elements "A" and "B" in declaration
                    // order.
                    EnumDescriptor enumDescriptor = new EnumDescriptor(serialName, (values = (Enum[]) enumHolder.values).length);
                    serialDescriptor = enumDescriptor;
                    for (Enum value : values) {
                        enumDescriptor.addElement(value.name(), false);
                    }
                }
                return serialDescriptor;
            default:
                // For kinds other than 1 and 2, first is the serial name and second is the
                // EnumHolder, the reverse of kind 2's layout.
                return Serializers.buildSerialDescriptor((String) first, SerialKind.ENUM, new SerialDescriptor[0], new DispatchLambda((EnumHolder) second, 18));
        }
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                Context context = (Context) this.first;
                Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
                String name = ((DataStoreName) this.second).name;
                Intrinsics.checkNotNullParameter(name, "name");
                // For the name "settings" this gives "settings.preferences_pb", and the returned
                // file is filesDir/datastore/settings.preferences_pb.
                String fileName = Intrinsics.stringPlus(name, ".preferences_pb");
                Intrinsics.checkNotNullParameter(fileName, "fileName");
                // Uses the application context of the given context, so the path does not depend
                // on which context was passed.
                return new File(context.getApplicationContext().getFilesDir(), Intrinsics.stringPlus("datastore/", fileName));
            case 2:
                return buildDescriptor();
            default:
                return buildDescriptor();
        }
    }
}

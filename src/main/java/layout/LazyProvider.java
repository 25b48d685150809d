package layout;

import kotlin.jvm.functions.Function0;

import android.content.Context;

import descriptorbuilders.Serializers;

import core.Checks;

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
                    EnumDescriptor enumDescriptor = new EnumDescriptor(serialName, (values = (Enum[]) enumHolder.values).length);
                    serialDescriptor = enumDescriptor;
                    for (Enum value : values) {
                        enumDescriptor.addElement(value.name(), false);
                    }
                }
                return serialDescriptor;
            default:
                return Serializers.buildSerialDescriptor((String) first, SerialKind.ENUM, new SerialDescriptor[0], new DispatchLambda((EnumHolder) second, 18));
        }
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 1:
                Context context = (Context) this.first;
                Checks.checkValue(context, "applicationContext");
                String name = ((DataStoreName) this.second).name;
                Checks.checkParameter(name, "name");
                String fileName = Checks.concat(".preferences_pb", name);
                Checks.checkParameter(fileName, "fileName");
                return new File(context.getApplicationContext().getFilesDir(), Checks.concat(fileName, "datastore/"));
            case 2:
                return buildDescriptor();
            default:
                return buildDescriptor();
        }
    }
}

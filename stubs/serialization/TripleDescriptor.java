// Stand-in for kotlinx.serialization's TripleSerializer: the serializers of a triple's parts; its descriptor has elements first, second, third.
package serialization;

import app.util.DispatchLambda;
import descriptorbuilders.Serializers;
import descriptors.SerialDescriptor;
import descriptors.SerialKind;

public final class TripleDescriptor implements DescriptorSource {
    public final DescriptorSource firstSerializer;
    public final Object secondSerializer;
    public final Object thirdSerializer;
    private SerialDescriptor descriptor;

    public TripleDescriptor(DescriptorSource firstSerializer, DescriptorSource secondSerializer, DescriptorSource thirdSerializer) {
        this.firstSerializer = firstSerializer;
        this.secondSerializer = secondSerializer;
        this.thirdSerializer = thirdSerializer;
    }

    @Override
    public synchronized SerialDescriptor getDescriptor() {
        if (descriptor == null) {
            // The descriptor is built lazily here, under the lock. kotlinx.serialization's
            // TripleSerializer builds its descriptor once, when the serializer is constructed.
            descriptor = Serializers.buildSerialDescriptor("kotlin.Triple", SerialKind.CLASS, new SerialDescriptor[0],
                    new DispatchLambda(this, 20));
        }
        return descriptor;
    }
}

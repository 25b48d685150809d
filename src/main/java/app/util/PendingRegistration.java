package app.util;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

public final class PendingRegistration extends RegistrationBase
{
	public PendingRegistration()
	{
		super();
		synchronized (ObserverRegistry.lock)
		{
			// The observers are copied while the registry lock is held, so concurrent changes
			// cannot alter the list being read.
			List observerList = !ObserverRegistry.observers.isEmpty() ? CollectionsKt.toList(ObserverRegistry.observers) : null;
			// With more than one observer a combined dispatching lambda is built; it is not kept.
			if (observerList != null && (Function1) (observerList.size() == 1 ? observerList.get(0) : null) == null)
			{
                new DispatchLambda(observerList, 0);
			}
		}
	}
}

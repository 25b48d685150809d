package app.util;

import java.util.List;

import collections.ListUtils;

import functions.ClickAction;

public final class PendingRegistration extends RegistrationBase
{
	public PendingRegistration()
	{
		super();
		synchronized (ObserverRegistry.lock)
		{
			// The observers are copied while the registry lock is held, so concurrent changes
			// cannot alter the list being read.
			List observerList = !ObserverRegistry.observers.isEmpty() ? ListUtils.toList(ObserverRegistry.observers) : null;
			// With more than one observer a combined dispatching lambda is built; it is not kept.
			if (observerList != null && (ClickAction) (observerList.size() == 1 ? observerList.get(0) : null) == null)
			{
                new DispatchLambda(observerList, 0);
			}
		}
	}
}

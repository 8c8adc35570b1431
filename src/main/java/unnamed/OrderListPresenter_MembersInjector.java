/*
 * Dagger members injector that fills an OrderListPresenter from a Context provider and a
 * ProductOrderService provider, and is built through create(). injectMembers delegates to
 * injectPresenter, which throws on a null target and then sets the base context before the order
 * service field.
 */
package unnamed;

import android.content.Context;

import pelvorio.de.tuishuibaoandroid.code.base.BaseAbstractPresenter_MembersInjector;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class OrderListPresenter_MembersInjector implements MembersInjector<OrderListPresenter> {
	private final Provider<Context> context;
	private final Provider<ProductOrderService> orderUseCase;

	@Override
	public void injectMembers(OrderListPresenter instance) {
		injectPresenter(instance);
	}

	public OrderListPresenter_MembersInjector(Provider<Context> contextProvider
			, Provider<ProductOrderService> orderUseCaseProvider) {
		// Effective only when assertions are enabled.
		assert contextProvider != null;
		this.context = contextProvider;
		assert orderUseCaseProvider != null;
		this.orderUseCase = orderUseCaseProvider;
	}

	public static MembersInjector<OrderListPresenter> create(Provider<Context> contextProvider
			, Provider<ProductOrderService> orderUseCaseProvider
	) {
		return new OrderListPresenter_MembersInjector(contextProvider, orderUseCaseProvider);
	}

	public void injectPresenter(OrderListPresenter instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Gets the provider itself, not a resolved Context.
		BaseAbstractPresenter_MembersInjector.injectMContext(instance, this.context);
		// Resolved with get() on every injection, not cached here.
		instance.orderUseCase = orderUseCase.get();
	}
}

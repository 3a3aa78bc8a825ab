/*
 * Contract for a view that shows products, messages, states and counts, can refresh itself, and
 * lists its product infos.
 */
package unnamed;

import java.util.List;

import javax.annotation.Nonnull;

public interface PurchaseView extends FloatCallback {
	/**
	 * 显示产品
	 */
	void showProduct(@Nonnull StoreItem id, @Nonnull PurchaseResultListener product);
	
	/**
	 * 显示信息
	 */
	void showMessage(@Nonnull GroupsListener message);
	
	/**
	 * 显示状态
	 */
	void showState(@Nonnull ProductsListener state);
	
	/**
	 * 显示数量
	 */
	void showCount(int count);
	
	/**
	 * 刷新
	 */
	void refresh();
	
	List<ProductInfo> getItems();
}

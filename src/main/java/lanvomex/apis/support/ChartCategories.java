package lanvomex.apis.support;

import java.io.Serializable;

/**
 * One chart category of an institution, keyed by ChartCategoriesId (the institution triple
 * instidq, instid and instcd plus categoryCode). ChartCategoriesHibernateDao lists them by the
 * institution parts of the key.
 */
public class ChartCategories implements Serializable {

	private static final long serialVersionUID = 1306871956701642949L;

	/**
	 * No equals or hashCode is declared, so two instances compare by identity even with equal ids.
	 */
	private ChartCategoriesId id;

	public ChartCategories() {
	}

	public ChartCategoriesId getId() {
		return this.id;
	}

	public void setId(ChartCategoriesId id) {
		this.id = id;
	}

}

package lanvomex.apis.batch;

import java.io.Serializable;

/**
 * Identifier of a BatchCriteria row. Nothing in this library reads or sets a part of it yet, so it
 * holds none.
 */
public class BatchCriteriaId implements Serializable {

	private static final long serialVersionUID = -8872501799774380687L;

	public BatchCriteriaId() {
	}

}

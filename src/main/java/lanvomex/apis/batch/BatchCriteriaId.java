package lanvomex.apis.batch;

import java.io.Serializable;

/**
 * Identifier of a BatchCriteria row.
 */
public class BatchCriteriaId implements Serializable {

	private static final long serialVersionUID = -8872501799774380687L;

}

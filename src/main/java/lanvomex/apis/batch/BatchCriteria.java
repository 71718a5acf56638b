/*
 * Holds one criteria row of a batch, keyed by a BatchCriteriaId and linked back to its owning
 * Batch. With no equals or hashCode override, rows compare by object identity.
 */
package lanvomex.apis.batch;

import java.io.Serializable;

/**
 * A CommonReporting pojo for batch criteria.
 * 
 */
public class BatchCriteria implements Serializable {

	private BatchCriteriaId id;
	/**
	 * Back-reference to the owner. Setting it does not add this row to the batch's criteria list,
	 * so the caller keeps both sides in step.
	 */
	private Batch batch;
	private String andor;
	/**
	 * Boxed, so an absent parenthesis can be null rather than a placeholder character.
	 */
	private Character openparen;
	private String operand;
	private String operator;
	private String value;
	private Character closeparen;

	public BatchCriteria() {
	}

	/**
	 * Sets only key, owner, operand and operator; andor, value and both parenthesis characters
	 * stay null.
	 */
	public BatchCriteria(BatchCriteriaId id, Batch batch, String operand, String operator) {
		this.id = id;
		this.batch = batch;
		this.operand = operand;
		this.operator = operator;
	}
	
	public BatchCriteria(BatchCriteriaId id, Batch batch, String andor, Character openparen, String operand, String operator, String value, Character closeparen) {
		this.id = id;
		this.batch = batch;
		this.andor = andor;
		this.openparen = openparen;
		this.operand = operand;
		this.operator = operator;
		this.value = value;
		this.closeparen = closeparen;
	}

	public BatchCriteriaId getId() {
		return this.id;
	}

	public void setId(BatchCriteriaId id) {
		this.id = id;
	}

	public Batch getBatch() {
		return this.batch;
	}

	public void setBatch(Batch batch) {
		this.batch = batch;
	}

	public String getAndor() {
		return this.andor;
	}

	public void setAndor(String andor) {
		this.andor = andor;
	}

	public Character getOpenparen() {
		return this.openparen;
	}

	public void setOpenparen(Character openparen) {
		this.openparen = openparen;
	}

	public String getOperand() {
		return this.operand;
	}

	public void setOperand(String operand) {
		this.operand = operand;
	}

	public String getOperator() {
		return this.operator;
	}

	public void setOperator(String operator) {
		this.operator = operator;
	}

	public String getValue() {
		return this.value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public Character getCloseparen() {
		return this.closeparen;
	}

	public void setCloseparen(Character closeparen) {
		this.closeparen = closeparen;
	}

}

/*
 * Adds no members to JobQueueRun and declares only its own serialVersionUID.
 */
package lanvomex.apis.audit;

public class Audit extends JobQueueRun {

	private static final long serialVersionUID = -2508840850893478761L;
}

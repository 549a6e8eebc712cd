package fr.pcsoft.wdjava.core.charset;

/**
 * Regle qui reconnait des jours a partir d'une valeur.
 */
abstract class ValuePatternMatcher {

	/**
	 * Set once at construction; subclasses can read it but not reassign it.
	 */
	protected final String value;

	ValuePatternMatcher(String value) {
		this.value = value;
	}

	public abstract boolean matches(DeviceProfile profile);
}

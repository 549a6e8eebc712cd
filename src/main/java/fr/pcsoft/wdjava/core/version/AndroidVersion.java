package fr.pcsoft.wdjava.core.version;

/**
 * Versions d'Android, avec leur numero de SDK.
 */
public enum AndroidVersion {
	HONEYCOMB(11),
	ICE_CREAM_SANDWICH(14),
	JELLY_BEAN(16),
	JELLY_BEAN_MR1(17),
	LOLLIPOP(21);

	/**
	 * numero is the API level of the version.
	 */
	private final int numero;

	AndroidVersion(int numero) {
		this.numero = numero;
	}

	public int getNumero() {
		return numero;
	}
}

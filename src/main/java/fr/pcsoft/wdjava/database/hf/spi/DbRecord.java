package fr.pcsoft.wdjava.database.hf.spi;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Enregistrement serialisable ; ses sous-classes ecrivent leurs champs apres les siens, qui sont vides.
 */
public class DbRecord implements Externalizable {

	/**
	 * Reads nothing. Subclasses read their own fields after this, in the same order writeExternal
	 * writes them.
	 */
	public void readExternal(ObjectInput entree) throws IOException, ClassNotFoundException {
	}

	public void writeExternal(ObjectOutput sortie) throws IOException {
	}
}

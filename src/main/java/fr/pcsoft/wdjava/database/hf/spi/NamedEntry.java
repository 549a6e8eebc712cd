/*
 * Record that adds a name and an alias, both starting as empty strings, to DbRecord and extends
 * its external serialization with them. readExternal must read in exactly the order writeExternal
 * writes: superclass data first, then name, then alias. Reordering either side corrupts existing
 * streams.
 */
package fr.pcsoft.wdjava.database.hf.spi;

import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * Enregistrement nommé.
 */
public class NamedEntry extends DbRecord {

	/**
	 * Starts empty so a record whose name is never set still writes a valid UTF string.
	 */
	private String name = "";
	private String alias = "";

	public final void setAlias( String alias ) {
		this.alias = alias;
	}

	public void setName( String name ) {
		this.name = name;
	}

	public final String getAlias() {
		return alias;
	}

	public String getName() {
		return name;
	}

	/**
	 * Read order must mirror writeExternal: superclass state first, then name, then alias.
	 */
	@Override
	public void readExternal( ObjectInput input ) throws IOException, ClassNotFoundException {
		super.readExternal( input );
		name = input.readUTF();
		alias = input.readUTF();
	}

	@Override
	public void writeExternal( ObjectOutput output ) throws IOException {
		// writeUTF limits each string to 65535 encoded bytes and throws UTFDataFormatException
		// beyond that.
		super.writeExternal( output );
		output.writeUTF( name );
		output.writeUTF( alias );
	}
}

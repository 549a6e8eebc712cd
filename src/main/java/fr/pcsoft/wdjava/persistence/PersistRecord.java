/*
 * Holds one persisted entry: a key, a version number, a timestamp and a quid string, each with its
 * own getter and setter. A new record starts with an empty key, zero version and timestamp, and
 * quid "0".
 */
package fr.pcsoft.wdjava.persistence;

public class PersistRecord
{

	private String key = "";
	private int version = 0;
	private long timestamp = 0;
	private String quid = "" + 0;

	public PersistRecord()
	{
	}

	public String getKey()
	{
		return key;
	}

	public void setVersion(int version)
	{
		this.version = version;
	}

	public void setTimestamp(long timestamp)
	{
		this.timestamp = timestamp;
	}

	public void setQuid(String quid)
	{
		this.quid = quid;
	}

	/**
	 * Sets the key and quid to null rather than back to their defaults, so getKey and getQuid
	 * return null afterwards; version and timestamp keep their values.
	 */
	public void clear()
	{
		key = null;
		quid = null;
	}

	public void setKey(String key)
	{
		this.key = key;
	}

	public int getVersion()
	{
		return version;
	}

	public String getQuid()
	{
		return quid;
	}

	public long getTimestamp()
	{
		return timestamp;
	}
}

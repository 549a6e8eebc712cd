/*
 * Keeps UI persistence data in a DOM document loaded from either a file or the string held by a
 * WDObjet: control values, window geometry, table cell fields and free key/value entries. The
 * constructor parses the source once, and every read and write then works on the in-memory
 * document through findElement. findElement walks a node path and, for writes, creates the missing
 * elements. Nothing reaches storage until save serializes the document back to the file or into
 * the holder object. Control and window reads return null when the stored checksum does not match
 * the live object; control value reads also check the stored id.
 */
package fr.pcsoft.wdjava.persistence;

import fr.pcsoft.wdjava.core.PathHelper;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.debug.DebugLog;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.core.types.WDEntier;
import fr.pcsoft.wdjava.file.FileHelper;
import fr.pcsoft.wdjava.ui.champs.fenetre.WDFenetre;
import fr.pcsoft.wdjava.ui.champs.Control;
import fr.pcsoft.wdjava.ui.UiElement;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.StringWriter;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.NodeList;

public class XmlStore extends Persistence
{
	/**
	 * Selects where the document comes from and where save writes it: MODE_FILE uses filePath,
	 * MODE_MEMORY uses the text of valueHolder.
	 */
	static final int MODE_FILE = 0;
	static final int MODE_MEMORY = 1;

	private static final String unusedText = decodeString(toXorChars(""));
	private static final String rootTag = decodeString(toXorChars(""));
	/**
	 * Child element and property names, looked up by index, so the indexes must match between
	 * writers and readers: index 1 holds the checksum, 8 the control value and 9 the control id,
	 * and window and cell fields use the other slots.
	 */
	private static final String[] labels = new String[] { decodeString(toXorChars("")), decodeString(toXorChars("")),
			decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
			decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
			decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
			decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
			decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
			decodeString(toXorChars("")), decodeString(toXorChars("")), decodeString(toXorChars("")),
			decodeString(toXorChars("")), decodeString(toXorChars("")) };

	/**
	 * Used only in file mode; valueHolder is used only in memory mode.
	 */
	private String filePath = "";
	private int mode = MODE_FILE;
	private WDObjet valueHolder = null;

	/**
	 * Stays null when an existing file fails to parse. Every read then returns null, and every
	 * write and save does nothing.
	 */
	private org.w3c.dom.Document document;

	/**
	 * In file mode a missing file starts a fresh document and an existing file is parsed; a parse
	 * failure is logged and leaves document null.
	 */
	public XmlStore(Object source, int mode)
	{
		this.mode = mode;
		if (this.mode == MODE_FILE)
		{
			File file = FileHelper.getFile(source.toString());
			filePath = file.getPath();
			if (!file.exists())
			{
				document = createDocument();
			}
			else
			{
				try
				{
					DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
					disableExternalEntities(builderFactory);
					DocumentBuilder documentBuilder = builderFactory.newDocumentBuilder();
					document = documentBuilder.parse(file);
				}
				catch (Exception e)
				{
					DebugLog.logError(labels[17], e);
				}
			}
		}
		else
		{
			// A source that is null or not a WDObjet is replaced by a new empty WDChaine, so a
			// later save in memory mode writes into that new object, not into anything the caller
			// holds.
			valueHolder = source != null && (source instanceof WDObjet) ? (WDObjet) source : new WDChaine("");
			// Empty text yields an empty document with no root element.
			if (valueHolder.getString().equals(""))
			{
				try
				{
					document = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
				}
				catch (Exception e)
				{
				}
			}
			else
			{
				ByteArrayInputStream input = new ByteArrayInputStream(PathHelper.getBytes(valueHolder.getString()));
				DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
				disableExternalEntities(builderFactory);
				try
				{
					DocumentBuilder documentBuilder = builderFactory.newDocumentBuilder();
					document = documentBuilder.parse(input);
				}
				catch (Exception e)
				{
					// Text that cannot be parsed is dropped and replaced by an empty document, so
					// the next save overwrites the holder's previous text.
					try
					{
						document = builderFactory.newDocumentBuilder().newDocument();
					}
					catch (ParserConfigurationException ex)
					{
					}
				}
			}
		}
	}

	// Keeps the parser from resolving external entities where the implementation supports it
	private static void disableExternalEntities(DocumentBuilderFactory builderFactory)
	{
		// setFeature throws ParserConfigurationException when a feature is not supported; the
		// exception is swallowed, so the factory keeps its defaults and construction continues.
		try
		{
			builderFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			builderFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		}
		catch (ParserConfigurationException e)
		{
		}
	}

	// Walks the path token by token from the document root, optionally creating missing nodes
	private org.w3c.dom.Element findElement(String path, boolean createMissing)
	{
		org.w3c.dom.Element result = null;
		if (document != null)
		{
			org.w3c.dom.Element parent = null;
			org.w3c.dom.Element current = null;
			StringTokenizer tokenizer = new StringTokenizer(path, "");
			// The first token is searched anywhere in the document because parent is still null;
			// each later token is searched among the direct children of the previous element. When
			// a lookup returns null the loop stops, and null is returned.
			while (tokenizer.hasMoreElements())
			{
				current = findChildElement(parent, tokenizer.nextToken(), createMissing);
				if (current == null)
				{
					break;
				}
				parent = current;
			}
			// A path that yields no tokens leaves current null, so the result is null.
			result = current;
		}
		return result;
	}

	/**
	 * With a null parent, returns the first element with that tag in document order, or appends a
	 * new element directly to the document when createMissing is set.
	 */
	private org.w3c.dom.Element findChildElement(org.w3c.dom.Element parent, String tagName, boolean createMissing)
	{
		NodeList nodes;
		if (parent == null)
		{
			nodes = document.getElementsByTagName(tagName);
			if (nodes == null || nodes.getLength() < 1)
			{
				if (createMissing)
				{
					org.w3c.dom.Element element = document.createElement(tagName);
					document.appendChild(element);
					return element;
				}
				return null;
			}
			return (org.w3c.dom.Element) nodes.item(0);
		}

		// getElementsByTagName returns all descendants, so the loop skips to the first element
		// whose direct parent is parent. For example, if parent holds <x><y/></x><y/>, the nested
		// y at index 0 is skipped and index 1 is returned.
		nodes = parent.getElementsByTagName(tagName);
		int index = 0;
		while (nodes != null && index < nodes.getLength() && nodes.item(index).getParentNode() != parent)
		{
			index++;
		}
		// An index equal to the list length means that no direct child matched.
		if (nodes == null || nodes.getLength() <= index)
		{
			if (createMissing)
			{
				org.w3c.dom.Element element = document.createElement(tagName);
				parent.appendChild(element);
				return element;
			}
			return null;
		}
		return (org.w3c.dom.Element) nodes.item(index);
	}

	/**
	 * Creates the child if needed. When its first child is a text node, that node's value is
	 * replaced; otherwise a new text node is appended, and any other text nodes stay as they are.
	 */
	private void setText(org.w3c.dom.Element parent, String tagName, String value)
	{
		if (parent != null)
		{
			org.w3c.dom.Element child = findChildElement(parent, tagName, true);
			org.w3c.dom.Node textNode = child.getFirstChild();
			if (textNode != null && textNode.getNodeType() == org.w3c.dom.Node.TEXT_NODE)
			{
				textNode.setNodeValue(value);
			}
			else
			{
				child.appendChild(document.createTextNode(value));
			}
		}
	}

	/**
	 * Removes only the first direct child with that tag and reports whether one was found.
	 */
	private boolean removeElement(org.w3c.dom.Element parent, String tagName)
	{
		if (parent != null)
		{
			org.w3c.dom.Element child = findChildElement(parent, tagName, false);
			if (child != null)
			{
				parent.removeChild(child);
				return true;
			}
		}
		return false;
	}

	/**
	 * Returns the first text child whose value is not exactly a single newline, so a text node
	 * holding only a line break is skipped. Returns null when the parent or child is missing, or
	 * when no such text node exists.
	 */
	private String getText(org.w3c.dom.Element parent, String tagName)
	{
		if (parent != null)
		{
			org.w3c.dom.Element child = findChildElement(parent, tagName, false);
			if (child != null)
			{
				NodeList nodes = child.getChildNodes();
				for (int i = 0; i < nodes.getLength(); i++)
				{
					org.w3c.dom.Node node = nodes.item(i);
					if (node.getNodeType() == org.w3c.dom.Node.TEXT_NODE)
					{
						String value = node.getNodeValue();
						if (!value.equals("\n"))
						{
							return value;
						}
					}
				}
			}
		}
		return null;
	}

	/**
	 * The rootTag element is created but not appended, so the document has no root until
	 * findChildElement appends the first top-level element. Returns null if no builder can be
	 * configured.
	 */
	private org.w3c.dom.Document createDocument()
	{
		org.w3c.dom.Document result = null;
		try
		{
			result = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
			result.createElement(rootTag);
		}
		catch (ParserConfigurationException e)
		{
		}
		return result;
	}

	// XORs each character with a five-value repeating key
	private static String decodeString(char[] data)
	{
		int length = data.length;
		for (int i = 0; length > i; i++)
		{
			int key;
			// The key cycles with the index: positions 0 to 4 use 0x73, 0x74, 0x68, 0x2f and 0x6a,
			// then the cycle repeats. For example, index 7 gives 7 % 5 = 2, so the key is 0x68.
			switch (i % 5)
			{
			case 0:
				key = 0x73;
				break;

			case 3:
				key = 0x2f;
				break;

			case 4:
			default:
				key = 0x6a;
				break;

			case 1:
				key = 0x74;
				break;

			case 2:
				key = 0x68;
				break;

			}
			data[i] ^= key;
		}
		// The input array is changed in place; the result is interned, so equal strings share one
		// instance.
		return new String(data).intern();
	}

	/**
	 * Returns the characters of text; when the text has fewer than two characters, the first
	 * character is XORed with 0x6a first.
	 */
	private static char[] toXorChars(String text)
	{
		char[] chars = text.toCharArray();
		if (chars.length < 2)
		{
			chars[0] = (char) (chars[0] ^ 0x6a);
		}
		return chars;
	}

	@Override
	public int getSupportType()
	{
		// writeControlValue compares this value with the support type recorded on a control to
		// decide whether the node path cached on the control still applies to this store.
		return 1;
	}

	/**
	 * getNodeName rebuilds the control's node path and caches it on the control. The stored value
	 * is returned only when the stored id equals the control's QUID as text and the stored
	 * checksum equals its checksum; a mismatch or a missing node gives null.
	 */
	@Override
	public String readControlValue(Control data)
	{
		String result = null;
		org.w3c.dom.Element element = findElement(getNodeName((UiElement) data), false);
		if (element != null)
		{
			String id = getText(element, labels[9]);
			String quid = getText(element, labels[1]);
			if (("" + data.getQUID()).equals(id) && data.getChecksum().equals(quid))
			{
				result = getText(element, labels[8]);
			}
		}
		return result;
	}

	/**
	 * splitPath returns the parent path and the leaf name; the leaf is read as a text child of the
	 * parent element, and the result is null when the parent element is missing.
	 */
	@Override
	public String readPathValue(String key)
	{
		String[] pathParts = splitPath(key);
		org.w3c.dom.Element element = findElement(pathParts[0].toString(), false);
		return element != null ? getText(element, pathParts[1]) : null;
	}

	/**
	 * Reuses the path cached on the control unless it is empty or was recorded for another support
	 * type, in which case it is rebuilt and cached. Value, checksum and QUID are then written
	 * together so that readControlValue can verify them later.
	 */
	@Override
	public void writeControlValue(Control data, String value)
	{
		String path = data.getNomNoeudPersistance();
		if (path.equals("") || data.getTypeSupportPersistance() != getSupportType())
		{
			path = getNodeName((UiElement) data);
			data.setNomNoeudPersistance(path, getSupportType());
		}
		org.w3c.dom.Element element = findElement(path, true);
		if (element != null)
		{
			setText(element, labels[8], value);
			setText(element, labels[1], data.getChecksum());
			setText(element, labels[9], "" + data.getQUID());
		}
	}

	/**
	 * Creates the parent path as needed and stores the value as text under the leaf name.
	 */
	@Override
	public void writePathValue(String key, String value)
	{
		String[] pathParts = splitPath(key);
		org.w3c.dom.Element element = findElement(pathParts[0].toString(), true);
		if (element != null)
		{
			setText(element, pathParts[1], value);
		}
	}

	/**
	 * Stores the geometry strings under the given path; the checksum goes into the slot that
	 * readWindowInfo compares with the window's checksum.
	 */
	@Override
	public void writeWindowInfo(String path, String width, String height, String position, String checksum)
	{
		org.w3c.dom.Element element = findElement(path, true);
		if (element != null)
		{
			setText(element, labels[16], width);
			setText(element, labels[12], height);
			setText(element, labels[13], position);
			setText(element, labels[1], checksum);
		}
	}

	/**
	 * When ignoreExisting is false, only the value and checksum are written, and readLineNumber
	 * reads them back. When it is true, only the five extra fields are written, into label slots
	 * 4, 5, 6, 3 and 2, which readCellInfo returns as entries 0 to 4.
	 */
	@Override
	public void writeControlInfo(String path, String value, String unused1, String unused2, String unused3, String unused4,
			String unused5, String checksum, boolean ignoreExisting)
	{
		org.w3c.dom.Element element = findElement(path, true);
		if (element != null)
		{
			if (!ignoreExisting)
			{
				setText(element, labels[0], value);
				setText(element, labels[1], checksum);
			}
			else
			{
				setText(element, labels[4], unused1);
				setText(element, labels[5], unused2);
				setText(element, labels[6], unused3);
				setText(element, labels[3], unused4);
				setText(element, labels[2], unused5);
			}
		}
	}

	/**
	 * Always writes under the fixed node labels[11], whatever the path argument holds. Path, value
	 * and valueChanged are stored only when flag3 is set; the three flags are written every time.
	 */
	@Override
	public void writeDefaultWindowInfo(String path, String value, boolean valueChanged, boolean flag1, boolean flag2, boolean flag3)
	{
		org.w3c.dom.Element element = findElement(labels[11], true);
		if (element != null)
		{
			if (flag3)
			{
				setText(element, labels[16], path);
				setText(element, labels[12], value);
				setText(element, labels[13], valueChanged ? "" : "");
			}
			setText(element, labels[15], flag1 ? "" : "");
			setText(element, labels[14], flag2 ? "" : "");
			setText(element, labels[10], flag3 ? "" : "");
		}
	}

	/**
	 * Returns the stored value as a WDEntier when the checksum matches. The result is null when
	 * the node, a matching checksum or the value is missing; unlike readControlValue, no id is
	 * checked.
	 */
	@Override
	public WDEntier readLineNumber(Control data)
	{
		WDEntier result = null;
		org.w3c.dom.Element element = findElement(getNodeName((UiElement) data), false);
		if (element != null)
		{
			String checksum = getText(element, labels[1]);
			if (data.getChecksum().equals(checksum))
			{
				String value = getText(element, labels[0]);
				if (value != null)
				{
					result = new WDEntier(value);
				}
			}
		}
		return result;
	}

	// Builds the node path of an element and stores it on the element
	@Override
	public String getNodeName(UiElement persistenceObject)
	{
		// Windows give rootTag plus the window name, and columns add their name to their parent's
		// path through recursion. Other controls add the window name and the path from
		// getParentPath. An element of none of these kinds gets an empty path.
		StringBuffer path = new StringBuffer("");
		if (persistenceObject.isFenetre())
		{
			path.append(rootTag);
			path.append("").append(persistenceObject._getNom());
		}
		else if (persistenceObject.isColonne())
		{
			path.append(getNodeName((UiElement) persistenceObject.getPere()));
			path.append("").append(persistenceObject._getNom());
		}
		else if (persistenceObject.isChamp())
		{
			path.append(rootTag);
			path.append("").append(persistenceObject.getFenetreMere().getNomFenetre());
			path.append(getParentPath("", (Control) persistenceObject, ""));
			path.append("").append(persistenceObject._getNom());
		}
		// Spaces become underscores, so "My Table" is stored as "My_Table", matching what
		// splitPath does to keys; the cached path on the element is overwritten on every call.
		String node = path.toString().replace(' ', '_');
		persistenceObject.setNomNoeudPersistance(node, getSupportType());
		return node;
	}

	@Override
	public void save()
	{
		if (document != null)
		{
			try
			{
				DOMSource xmlSource = new DOMSource(document);
				File file = FileHelper.getFile(filePath);
				StringWriter writer = new StringWriter();
				StreamResult streamResult = mode == MODE_FILE ? new StreamResult(file) : new StreamResult(writer);
				TransformerFactory transformerFactory = TransformerFactory.newInstance();
				Transformer transformer = transformerFactory.newTransformer();
				transformer.setOutputProperty(labels[20], labels[18]);
				transformer.setOutputProperty(labels[21], labels[19]);
				transformer.transform(xmlSource, streamResult);
				if (mode == MODE_MEMORY)
				{
					valueHolder.setValeur(writer.toString());
				}
				writer.close();
			}
			catch (Exception e)
			{
				DebugLog.logError("", e);
			}
		}
	}

	/**
	 * Removes the leaf child under the parent path if it is there; the method returns false
	 * whether or not a node was removed.
	 */
	@Override
	public boolean removePath(String key)
	{
		String[] pathParts = splitPath(key);
		org.w3c.dom.Element element = findElement(pathParts[0].toString(), false);
		if (element != null)
		{
			removeElement(element, pathParts[1]);
		}
		return false;
	}

	/**
	 * Returns five entries: 0 and 1 from the first value pair, 2 and 3 from the second pair, and 4
	 * from the single field. A missing node leaves all entries null, and a checksum mismatch
	 * returns null instead of the array, so callers must handle both cases.
	 */
	@Override
	public WDEntier[] readWindowInfo(WDFenetre window)
	{
		String path = getNodeName((UiElement) window);
		WDEntier[] frameData = new WDEntier[5];
		org.w3c.dom.Element element = findElement(path, false);
		if (element != null)
		{
			String checksum = getText(element, labels[1]);
			if (!window.getChecksum().equals(checksum))
			{
				frameData = null;
			}
			else
			{
				String coords = getText(element, labels[16]);
				if (coords != null)
				{
					String[] coordParts = coords.split("");
					// A value with fewer than two parts leaves both of its entries null.
					if (coordParts.length >= 2)
					{
						frameData[0] = new WDEntier(coordParts[0]);
						frameData[1] = new WDEntier(coordParts[1]);
					}
				}
				String size = getText(element, labels[12]);
				if (size != null)
				{
					String[] sizeParts = size.split("");
					if (sizeParts.length >= 2)
					{
						frameData[2] = new WDEntier(sizeParts[0]);
						frameData[3] = new WDEntier(sizeParts[1]);
					}
				}
				String field4 = getText(element, labels[13]);
				if (field4 != null)
				{
					frameData[4] = new WDEntier(field4);
				}
			}
		}
		return frameData;
	}

	@Override
	public String getSeparator()
	{
		return "";
	}

	/**
	 * Reads back the five fields written by writeControlInfo with ignoreExisting set; no checksum
	 * is checked, and each entry is filled only when its field is present.
	 */
	@Override
	public WDEntier[] readCellInfo(UiElement persistenceObject)
	{
		String path = getNodeName(persistenceObject);
		WDEntier[] colData = new WDEntier[5];
		org.w3c.dom.Element element = findElement(path, false);
		if (element != null)
		{
			String field0 = getText(element, labels[4]);
			if (field0 != null)
			{
				colData[0] = new WDEntier(field0);
			}
			String field1 = getText(element, labels[5]);
			if (field1 != null)
			{
				colData[1] = new WDEntier(field1);
			}
			String field2 = getText(element, labels[6]);
			if (field2 != null)
			{
				colData[2] = new WDEntier(field2);
			}
			String field3 = getText(element, labels[3]);
			if (field3 != null)
			{
				colData[3] = new WDEntier(field3);
			}
			String field4 = getText(element, labels[2]);
			if (field4 != null)
			{
				colData[4] = new WDEntier(field4);
			}
		}
		return colData;
	}

	// Splits a key into the parent node path and the name of the last node
	@Override
	public String[] splitPath(String key)
	{
		// Null becomes empty. The labels[7] pattern is removed as a regular expression, and spaces
		// become underscores to match getNodeName.
		key = key == null ? "" : key;
		key = key.replaceAll(labels[7], "");
		key = key.replace(' ', '_');
		StringTokenizer tokenizer = new StringTokenizer(key, "");
		StringBuffer path = new StringBuffer("");
		String nodeName = "";
		path.append("").append(rootTag);
		while (tokenizer.hasMoreElements())
		{
			String token = tokenizer.nextToken();
			// When no tokens remain after the current one, it is the last token and becomes the
			// node name; all earlier tokens are appended to the path after rootTag. An empty key
			// returns the root path with an empty node name.
			if (tokenizer.countTokens() == 0)
			{
				nodeName = token;
			}
			else
			{
				path.append("").append(token);
			}
		}
		return new String[] { path.toString(), nodeName };
	}

	@Override
	public WDEntier[] readDefaultWindowInfo()
	{
		WDEntier[] appData = new WDEntier[8];
		org.w3c.dom.Element element = findElement(labels[11], false);
		if (element != null)
		{
			String coords = getText(element, labels[16]);
			if (coords != null)
			{
				String[] coordParts = coords.split("");
				if (coordParts.length >= 2)
				{
					appData[0] = new WDEntier(coordParts[0]);
					appData[1] = new WDEntier(coordParts[1]);
				}
			}
			String size = getText(element, labels[12]);
			if (size != null)
			{
				String[] sizeParts = size.split("");
				if (sizeParts.length >= 2)
				{
					appData[2] = new WDEntier(sizeParts[0]);
					appData[3] = new WDEntier(sizeParts[1]);
				}
			}
			String field4 = getText(element, labels[13]);
			if (field4 != null)
			{
				appData[4] = new WDEntier(field4);
			}
			String field5 = getText(element, labels[15]);
			if (field5 != null)
			{
				appData[5] = new WDEntier(field5);
			}
			String field6 = getText(element, labels[14]);
			if (field6 != null)
			{
				appData[6] = new WDEntier(field6);
			}
			String field7 = getText(element, labels[10]);
			if (field7 != null)
			{
				appData[7] = new WDEntier(field7);
			}
		}
		return appData;
	}

	@Override
	public boolean deleteAll()
	{
		if (mode == MODE_FILE)
		{
			File file = FileHelper.getFile(filePath);
			if (file.exists())
			{
				return file.delete();
			}
		}
		else if (valueHolder != null)
		{
			valueHolder.setValeur("");
			return true;
		}
		return false;
	}
}

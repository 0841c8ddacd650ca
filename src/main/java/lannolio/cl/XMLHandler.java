/*
 * SAX handler that gathers one chapter's data into a CapituloParsingXML. startElement and
 * endElement switch a flag per tag name, and characters copies text into the object while a
 * matching flag is set. startDocument replaces the object, so getParsedData after a parse returns
 * only that document's data.
 */
package lannolio.cl;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class XMLHandler extends DefaultHandler {
	
	private boolean in_item = false;
	private boolean in_num_libro = false;
	private boolean in_nom_libro = false;
	private boolean in_num_capitulo = false;
	private boolean in_cant_versiculos = false;
	
	/**
	 * Replaced in startDocument, so a handler reused for a second parse starts empty.
	 */
	private CapituloParsingXML capitulo_completo = new CapituloParsingXML();

	public CapituloParsingXML getParsedData() {
		return this.capitulo_completo;
	}
	
	
	@Override
	public void startDocument() throws SAXException {
		capitulo_completo = new CapituloParsingXML();
	}

	@Override
	public void endDocument() throws SAXException {
		// Nothing to do
	}

	
	/** Gets called on opening tags like:
	 * <tag> / 
	 * Can provide attribute(s), when xml was like:
	 * <tag attribute="attributeValue">*/
	@Override
	public void startElement(String namespaceURI, String localName,	String qName, Attributes atts) throws SAXException {
		// Matching uses localName, which SAX parsers fill in only when they are namespace-aware.
		if (localName.equals("item")) {
			this.in_item = true;
		}else if (localName.equals("numero_libro")) {
			this.in_num_libro = true;
		}else if (localName.equals("nombre_libro")) {
			this.in_nom_libro = true;
		}else if (localName.equals("numero_capitulo")) {
			this.in_num_capitulo = true;
		}else if (localName.equals("versiculo1")) {
			this.in_cant_versiculos = true;
		}
	}

	/** Gets called on closing tags like:
	 * </tag> */
	@Override
	public void endElement(String namespaceURI, String localName, String qName) throws SAXException {
		if (localName.equals("item")) {
			this.in_item = false;
		}else if (localName.equals("numero_libro")) {
			this.in_num_libro = false;
		}else if (localName.equals("nombre_libro")) {
			this.in_nom_libro = false;
		}else if (localName.equals("numero_capitulo")) {
			this.in_num_capitulo = false;
		}else if (localName.equals("cant_versiculos")) {
			this.in_cant_versiculos = false;
		}
	}

	/** Gets called on the following structure:
	 * <tag>characters</tag> */
	@Override
	public void characters(char[] ch, int start, int length) {
		// SAX may deliver one element's text in several calls, and each piece is passed to the
		// setter separately.
		if(this.in_num_libro){
			capitulo_completo.set_num_libro(new String(ch, start, length));
		}
		if(this.in_nom_libro){
			capitulo_completo.set_nom_libro(new String(ch, start, length));
		}
		if(this.in_num_capitulo){
			capitulo_completo.set_num_capitulo(new String(ch, start, length));
		}
		if(this.in_cant_versiculos){
			String v = new String(ch, start, length);
			// Whitespace-only chunks, such as indentation between tags, are skipped; each other
			// chunk is both set and added to the verse list.
			if (v != null && !v.trim().equals("")){
				capitulo_completo.set_versiculos(v);
				capitulo_completo.set_add_list_versiculos(v);
			}
		}	
	}

	
}

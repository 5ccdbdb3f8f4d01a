/*
 * Stores one text value, the server address, in the app-private file config_emc.txt through the
 * Context it is given. GravarArquivo replaces the content, LerArquivo returns it or an empty
 * string, and ArquivoExiste treats only non-empty content as present.
 */
package br.com.zallario.emc_gestao_online;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class GravaArquivoConfig extends ActivityEMC 
{
	private Context context;
	private String nome_arquivo = "config_emc.txt";
	
	public GravaArquivoConfig (Context context)
	{
		this.context = context;
	}
	
	public boolean GravarArquivo(String Conteudo) {
		
		FileOutputStream output = null;
		
		try{			
			output = context.openFileOutput(nome_arquivo,
					Context.MODE_ENABLE_WRITE_AHEAD_LOGGING);
			// Bytes use the platform default charset, the same one LerArquivo decodes with.
			byte[] b = Conteudo.getBytes();		
			output.write(b);
			output.flush();
			output.close();
			
			return true;
			
		}catch (Exception ex) {
			return false;
		}
	}
	
	public String LerArquivo() {
		
		File path = context.getFilesDir();    
		File file = new File(path + "/" + nome_arquivo);
		FileInputStream fIn;
		
		try{
			
			fIn = context.openFileInput(nome_arquivo);
			// The buffer is sized to the file length and filled by a single read; any failure,
			// including a missing file, yields an empty string.
			byte[] input = new byte[(int) file.length()];
			fIn.read(input);
			fIn.close();
			return new String(input);
		}catch (Exception ex) {
			return "";
		}
	}
	
	public boolean ArquivoExiste(){
		
		String Conteudo = "";
		boolean possui_dados = false;
		
		try{			
			Conteudo = LerArquivo();
			if (!Conteudo.isEmpty())
				possui_dados = true;			   
		}catch (Exception ex) {
			return false;
		}
		
		return possui_dados;
	}
}

/*
 * Base activity that the app's screens extend for shared dialogs and checks: one reusable,
 * non-cancelable wait spinner, alert and confirmation dialogs, a confirm-before-leaving helper,
 * the screen diagonal, network availability and URL syntax checks. Subclasses call super.onCreate
 * first, so the window is set to draw edge to edge before they set their own layout. Confirmation
 * dialogs send both buttons to one listener, so callers branch on the button id they receive.
 */
package br.com.zallario.emc_gestao_online;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Window;

import androidx.core.view.WindowCompat;

import java.net.MalformedURLException;
import java.net.URL;
import java.text.SimpleDateFormat;

public class ActivityEMC extends Activity 
{
	/**
	 * The pattern gives day/month/year with a 24-hour clock. SimpleDateFormat keeps internal
	 * state, so use this per-instance formatter from one thread only.
	 */
	protected final SimpleDateFormat parseDateFormatExibicao = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
	public String CodigoItemSelecionado;
	/**
	 * Created by the first ExibirTelaAguarde call and reused afterwards. OcultarTelaAguarde only
	 * dismisses it, so the next call shows the same dialog again.
	 */
	private ProgressDialog progressDialog;

	   
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);


		Window window = getWindow();
		// Configura para não ajustar o conteúdo às áreas seguras
		WindowCompat.setDecorFitsSystemWindows(window, false);
	}

	protected void ExibirTelaAguarde(String Texto)
    {   
        String mensagem;

        // Null or empty text falls back to the plain message; otherwise "Salvando" becomes
        // "Salvando, aguarde...".
        if (Texto != null && !Texto.equals("")) {
            mensagem = Texto + ", aguarde...";
        } else {
            mensagem = "Aguarde...";
        }

        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
        }

        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setTitle("Aguarde...");
        progressDialog.setMessage(mensagem);
        // The user cannot dismiss the spinner, so every caller must pair this call with
        // OcultarTelaAguarde.
        progressDialog.setCancelable(false);
        progressDialog.setIndeterminate(false);

        progressDialog.show();
    }

	protected void OcultarTelaAguarde() {
		if (progressDialog != null) {
			progressDialog.dismiss();
		}
	}
	
	protected void ValidarSaidaTela(String mensagem)
	{	
		// Asks with Sim/Não. Only the positive button ends the screen, returning RESULT_CANCELED
		// with an empty intent to the caller; Não just closes the dialog.
		MensagemConfirmacao(mensagem, new DialogInterface.OnClickListener()
		{
			@Override
			public void onClick(DialogInterface dialog, int id) 
			{
				if (id == DialogInterface.BUTTON_POSITIVE) 
				{
					Intent result = new Intent();            	          
					ActivityEMC.this.setResult(RESULT_CANCELED, result);
					ActivityEMC.this.finish();
				}				
			}
		});	
	}	
	
	protected void MensagemAlerta(String Mensagem, final DialogInterface.OnClickListener OnClickLister)
	{
		AlertDialog alertDialog = new AlertDialog.Builder(ActivityEMC.this).create();
		alertDialog.setTitle("Acme Gestão OnLine");     
		alertDialog.setMessage(Mensagem);
		alertDialog.setButton("OK",  OnClickLister);
		alertDialog.show();		
	}
	
	protected void MensagemAlerta(String Mensagem)
    {
        // The listener does nothing, so OK only closes the dialog.
        MensagemAlerta(Mensagem, new DialogInterface.OnClickListener() 
        {
            @Override
            public void onClick(DialogInterface dialog, int id) {
            }
        });       
    }

	protected void MensagemConfirmacao(String Mensagem, DialogInterface.OnClickListener OnClickLister) {

		MensagemConfirmacao(Mensagem, OnClickLister, BotoesMensagemConfirmacao.SIM_NAO);
	}
	
	public enum BotoesMensagemConfirmacao {
		SIM_NAO,
		OK_CANCELAR
	}
	
	protected void MensagemConfirmacao(String Mensagem, DialogInterface.OnClickListener OnClickLister, BotoesMensagemConfirmacao botoesMensagemConfirmacao)
    {
		// These initial texts also cover a null button choice, which then behaves like SIM_NAO.
		String textoBotaoPositivo = "Sim", textoBotaoNegativo = "Não";

		if (botoesMensagemConfirmacao == BotoesMensagemConfirmacao.SIM_NAO) {
			textoBotaoPositivo = "Sim";
			textoBotaoNegativo = "Não";
		} else if (botoesMensagemConfirmacao == BotoesMensagemConfirmacao.OK_CANCELAR) {
			textoBotaoPositivo = "Ok";
			textoBotaoNegativo = "Cancelar";
		}

        // The same listener serves both buttons and receives BUTTON_POSITIVE or BUTTON_NEGATIVE as
        // its id.
        new AlertDialog.Builder(this)
	        .setMessage(Mensagem)
	        .setTitle("Acme Gestão OnLine")
	        .setPositiveButton(textoBotaoPositivo, OnClickLister)
	        .setNegativeButton(textoBotaoNegativo, OnClickLister)
	        .show();
    }
	
	/**
	 * Computes the diagonal from pixel size over density: 1080x1920 at 480 dpi gives 2.25 and 4.0
	 * inches, so sqrt(5.0625 + 16) ≈ 4.59.
	 */
	public double getScreenSizeInches(){
		 	DisplayMetrics dm = new DisplayMetrics();
		    getWindowManager().getDefaultDisplay().getMetrics(dm);
		    int width=dm.widthPixels;
		    int height=dm.heightPixels;
		    int dens=dm.densityDpi;
		    double wi=(double)width/dens;
		    double hi=(double)height/dens;
		    double x = Math.pow(wi,2);
		    double y = Math.pow(hi,2);
		    double screenInches = Math.sqrt(x+y);
		    return screenInches;
		 }
	
	public boolean isOnline() {
		ConnectivityManager connMgr = (ConnectivityManager) 
		getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
		// A network that is still connecting counts as online; no active network gives false.
		if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {
		    return true;
		} else {
		    return false;	
		}	
	}
	
	public boolean existsURL(String URL){
		try {
		  new URL(URL);
		}
		catch (MalformedURLException exception) {
		  return false;
		}
		return true;
		}
	
}

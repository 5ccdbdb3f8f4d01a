/*
 * Main screen that shows the configured server address in a WebView. On start it checks
 * connectivity, then either loads the address saved by GravaArquivoConfig or asks to open Config
 * for a result; onActivityResult loads the address that Config returns. The menu reloads the page,
 * reopens Config or closes the screen, and Back walks the WebView history first. The WebViewClient
 * shares the loadingFinished and redirect flags to keep the progress bar visible across redirect
 * chains.
 */
package br.com.zallario.emc_gestao_online;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

public class Main extends ActivityEMC 
{	
	private final int SELECIONAR_CONFIG = 1;
	private GravaArquivoConfig ArqConfig = new  GravaArquivoConfig(this);
	private ProgressBar SiteProgress;
	private WebView wbvSite = null;
	private boolean loadingFinished = true;
	private boolean redirect = false;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		 		
		setContentView(R.layout.activity_main);	
		
		// When offline, only the alert is shown and wbvSite stays null, which onBackPressed and
		// RefreshWebView both handle.
		if (isOnline()){
			
			if (ArqConfig.ArquivoExiste()){			
				getActionBar().setIcon(R.drawable.img_logo_emc);
				getActionBar().setTitle("");
				InstanciaWebView(ArqConfig.LerArquivo());
			}else{
				MensagemConfirmacao("Para utilizar o Acme Gestão On-Line é necessário informar o endereço de acesso ao sistema.", new DialogInterface.OnClickListener()
				{
					@Override
					public void onClick(DialogInterface dialog, int id) 
					{
						// Declining leaves the screen empty; the Config menu item can still open
						// Config later.
						if (id == DialogInterface.BUTTON_POSITIVE) 
						{
							Intent it = new Intent(Main.this, Config.class);
				            startActivityForResult(it, SELECIONAR_CONFIG);				
						}				
					}
				});	
			}
			
		}else{
			MensagemAlerta("Sem conexão com a internet.");
		}			
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) 
	{
        super.onActivityResult(requestCode, resultCode, data);
        // Config reports back here, whether opened from onCreate or from the menu.
        if ((requestCode == SELECIONAR_CONFIG) && (resultCode == RESULT_OK))
        {
            // Only a RESULT_OK return carries the ConfigInfor extra, so a cancelled or closed
            // Config screen changes nothing.
            if (isOnline()){
    			getActionBar().setIcon(R.drawable.img_logo_emc);
    			getActionBar().setTitle("");
    			InstanciaWebView(data.getStringExtra("ConfigInfor"));
    		}else{
    			MensagemAlerta("Sem conexão com a internet.");
    		}		 
        }	
	}	
	
	@Override
	public void onBackPressed() 
	{
		if(wbvSite == null)
			super.onBackPressed();
		else
			if(wbvSite.canGoBack()) {
				wbvSite.goBack();
			} else {
				super.onBackPressed();
			}
	}
 
	@Override
	public boolean onCreateOptionsMenu(Menu menu) 
	{
		getMenuInflater().inflate(R.menu.main, menu);
		return true;
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) 
	{	
		int id = item.getItemId();
	    if (id == R.id.main_menuAtualiza) 
	    {
	        RefreshWebView();
	        return true;
	    }
	    else if (id == R.id.main_menuConfig) 
	    {
	    	Intent it = new Intent(this, Config.class);
            startActivityForResult(it, SELECIONAR_CONFIG);
	    	return true;
	    }
	    else if (id == R.id.main_menuSair) 
	    {
	    	FecharApp();
	    	return true;
	    }
	    return super.onOptionsItemSelected(item);
	}
	
	private void InstanciaWebView(final String Url)
	{				
		// The exact demonstration address triggers an alert showing its login before the page is
		// used.
		if (Url.equals("http://demo.example/app/Login/Login.aspx") ){
			MensagemAlerta("Usuário e senha de demonstração são: \n\n Usuário: Admin \n Senha: 1");		
		}
		
		wbvSite = findViewById(R.id.main_wbvSite);

		wbvSite.setWebChromeClient(new WebChromeClient());

		wbvSite.loadUrl(Url); 

		wbvSite.clearFormData();
		final WebSettings webSettings = wbvSite.getSettings();

		// With no cache and no saved form data or passwords, each load goes to the server and the
		// WebView keeps nothing typed into the page.
		webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

		//Não salva dados em cache e senha
		webSettings.setSaveFormData(false);
		webSettings.setSavePassword(false);

		webSettings.setJavaScriptEnabled(true);
		webSettings.setSupportZoom(true);
		webSettings.setBuiltInZoomControls(true);
		// Pinch zoom works without on-screen buttons, and wide viewport with overview mode opens
		// pages zoomed out to fit the width.
		webSettings.setDisplayZoomControls(false);
		webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
		webSettings.setLoadWithOverviewMode(true);
		webSettings.setUseWideViewPort(true);

		wbvSite.setWebViewClient(new WebViewClient() {   
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {                
				// A new navigation before the previous one has finished marks a redirect.
				// Returning true after loading the URL here keeps every link inside this WebView.
				if(!loadingFinished){
					redirect = true;
				}
				
				loadingFinished = false;
				view.loadUrl(url);
				return true;
			}
		
			@Override
			public void onPageStarted(WebView view, String url, Bitmap favicon) 
			{            
				loadingFinished = false;
				SiteProgress = findViewById(R.id.main_SiteProgress);
				SiteProgress.setVisibility(View.VISIBLE);
			}
			
			@Override
			public void onPageFinished(WebView view, String url) {
				// Trace: page A redirects to B, so redirect is true when A finishes; the bar stays
				// visible and redirect is cleared, then B's finish sets loadingFinished and hides
				// the bar.
				if(!redirect){
					loadingFinished = true;
				}
				
				if(loadingFinished && !redirect){
					SiteProgress = findViewById(R.id.main_SiteProgress);
					SiteProgress.setVisibility(View.GONE);
				} else{
					redirect = false;
				}
			}				
		});    
	}
	
	private void RefreshWebView()
	{
		if(wbvSite != null)
			wbvSite.clearView();
			
		if (isOnline())
		{
			ArqConfig.LerArquivo();			
			
			if ((this.wbvSite == null)){		
				this.wbvSite = findViewById(R.id.main_wbvSite);			
			}
	
			this.wbvSite.clearFormData();			
			// Reloads whatever page the view currently shows, not the saved address.
			this.wbvSite.loadUrl(this.wbvSite.getUrl());
		}		
		else
		{
			MensagemAlerta("Sem conexão com a internet.");
		}		
	}	
	
	private void FecharApp() {
		
		Intent result = new Intent();
		// Closes the screen with RESULT_CANCELED, the same result as confirming exit in
		// ValidarSaidaTela.
		setResult(RESULT_CANCELED, result);
		finish();
	}
}
